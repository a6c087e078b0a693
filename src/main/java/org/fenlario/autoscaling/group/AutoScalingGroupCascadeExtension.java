/*
 * Runs the auto scaling group step of a resource-deletion cascade. For the delete and force-delete
 * actions, it turns each group inventory in the context into a local DeleteAutoScalingGroupMsg. It
 * then sends the messages one step at a time through While, records every failed reply, and
 * reports the result to the caller's completion. Every other action succeeds at once without
 * sending anything.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.cascade.CascadeExtensionPoint;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.message.MessageReply;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Cascade of the groups being deleted: the delete and force-delete actions remove each group of
 * the context through a DeleteAutoScalingGroupMsg; the check and cleanup actions have nothing to do.
 */
public class AutoScalingGroupCascadeExtension implements CascadeExtensionPoint {
    @Autowired
    private CloudBus bus;

    @Override
    public String getCascadeResourceName() {
        // The cascade name is the entity's simple class name, "AutoScalingGroupVO".
        return AutoScalingGroupVO.class.getSimpleName();
    }

    @Override
    public void asyncCascade(String action, String issuer, List ctx, Completion completion) {
        // The literal is compared first, so a null action falls through to the else branch and
        // simply succeeds.
        if ("deletion.delete".equals(action) || "deletion.forceDelete".equals(action)) {
            deleteGroups(ctx, completion);
        } else {
            completion.success();
        }
    }

    private void deleteGroups(List ctx, Completion completion) {
        List<DeleteAutoScalingGroupMsg> msgs = new ArrayList<>();
        for (Object group : ctx) {
            DeleteAutoScalingGroupMsg msg = new DeleteAutoScalingGroupMsg();
            // Each context element is cast to AutoScalingGroupInventory. All messages are built
            // before any is sent, so one element of another type throws ClassCastException and
            // nothing is deleted.
            msg.setAutoScalingGroupUuid(((AutoScalingGroupInventory) group).getUuid());
            // Routes the message to the local "autoscaling" service, where the group handler picks
            // it up by uuid.
            bus.makeLocalServiceId(msg, "autoscaling");
            msgs.add(msg);
        }

        // every group gets its delete; the first error, if any, fails the cascade
        new While<>(msgs).step((msg, whileCompletion) -> bus.send(msg, new CloudBusCallBack(whileCompletion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    whileCompletion.addError(reply.getError());
                }
                // done is reached on both success and failure, so each step always finishes and
                // the loop can move on.
                whileCompletion.done();
            }
        }), 10).run(new WhileDoneCompletion(completion) {
            @Override
            public void done(ErrorCodeList errorCodeList) {
                if (errorCodeList.getCauses().isEmpty()) {
                    completion.success();
                } else {
                    // Only the cause at index 0 reaches the caller; any further errors are
                    // dropped.
                    completion.fail(errorCodeList.getCauses().get(0));
                }
            }
        });
    }
}
