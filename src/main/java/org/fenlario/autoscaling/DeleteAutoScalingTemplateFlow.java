/*
 * Builds the workflow for one DeleteAutoScalingTemplateMsg. DetachTemplateFromGroupsFlow is added
 * before DeleteTemplateRecordFlow, and both steps get this object as their parent. The done and
 * error handlers both receive the message and the one reply object. The error list is created here
 * and given only to the detach step.
 */
package org.fenlario.autoscaling;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateReply;
import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Deletes one template: detaches it from every group first, then removes its record. Either way
 * the message gets one reply.
 */
class DeleteAutoScalingTemplateFlow extends ShareFlow {
    /**
     * Package-visible so that the steps and handlers can reach the bus through it, as
     * DeleteTemplateErrorHandler does.
     */
    final AutoScalingManagerImpl manager;
    private final DeleteAutoScalingTemplateMsg msg;

    DeleteAutoScalingTemplateFlow(AutoScalingManagerImpl manager, DeleteAutoScalingTemplateMsg msg) {
        this.manager = manager;
        this.msg = msg;
    }

    @Override
    public void setup() {
        String templateUuid = msg.getTemplateUuid();
        // Synchronized because up to 10 detach replies may add errors at the same time.
        List<ErrorCode> errors = Collections.synchronizedList(new LinkedList<>());
        // The done and error handlers share one reply object.
        DeleteAutoScalingTemplateReply reply = new DeleteAutoScalingTemplateReply();

        flow(new DetachTemplateFromGroupsFlow(this, msg, templateUuid, errors));
        flow(new DeleteTemplateRecordFlow(this, templateUuid));

        done(new DeleteTemplateReplyHandler(this, msg, new AsyncBackup[0], msg, reply));
        error(new DeleteTemplateErrorHandler(this, msg, new AsyncBackup[0], reply, msg));
    }
}
