/*
 * Final completion of the While that sends the create-vm messages. done goes through
 * AsyncBackupAspect's around advice into doneBody. doneBody stores the collected errors on the
 * object reached as parent.parent, then decides the step's outcome. The flow fails only when every
 * message produced an error, and otherwise moves to the next step with whatever vms were created.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;

class AutoScalingGroupBase$7$1$2 extends WhileDoneCompletion {
    final AutoScalingGroupBase$7$1 parent;
    /**
     * The full list of messages the While iterated; its size is the all-failed threshold in
     * doneBody.
     */
    private final List createVmInstanceMsgs;
    private final FlowTrigger trigger;
    private final AutoScalingGroupCreateVmInstancesMsg msg;

    AutoScalingGroupBase$7$1$2(AutoScalingGroupBase$7$1 outer, AsyncBackup backup, AsyncBackup[] backups, List createVmInstanceMsgs, FlowTrigger flowTrigger, AutoScalingGroupCreateVmInstancesMsg autoScalingMsg) {
        super(backup, backups);
        parent = outer;
        this.createVmInstanceMsgs = createVmInstanceMsgs;
        trigger = flowTrigger;
        msg = autoScalingMsg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new AutoScalingGroupBase$7$1$2$AjcClosure1(new Object[]{this, errorCodeList}));
    }

    // advised body of done(): fails the flow only if every creation failed
    static final void doneBody(AutoScalingGroupBase$7$1$2 completion, ErrorCodeList errorCodeList) {
        // Stored before the decision, so the errors are kept even when the flow continues on
        // partial success.
        completion.parent.parent.errors = errorCodeList;
        // With 3 messages, 3 causes fail the flow, while 2 causes mean one vm was made and the
        // flow goes on. If done is reached with no messages, 0 equals 0 and the flow fails.
        if (errorCodeList.getCauses().size() == completion.createVmInstanceMsgs.size()) {
            // Platform.multiErr wraps all collected causes under one message naming the group's
            // uuid.
            completion.trigger.fail(Platform.multiErr(errorCodeList, "autoScalingGroup[%s] create vms failed completely", completion.msg.getAutoScalingGroupUuid()));
        } else {
            completion.trigger.next();
        }
    }
}
