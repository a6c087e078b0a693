/*
 * Failure handler for the instance-creation workflow: it puts the workflow's error code on the
 * reply and sends it back for the original message, so the caller gets an error reply instead of a
 * result.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class CreateInstancesErrorHandler extends FlowErrorHandler {
    final AutoScalingGroupBase$7 task;
    private final AutoScalingCreateInstancesReply reply;
    private final AutoScalingGroupCreateVmInstancesMsg msg;

    @Override
    public void handle(ErrorCode errCode, Map data) {
        // Unlike the done handler, no result is set here, so the reply carries only the error.
        reply.setError(errCode);
        task.base.bus.reply(msg, reply);
    }

    CreateInstancesErrorHandler(AutoScalingGroupBase$7 task, AsyncBackup backup, AsyncBackup[] backups, AutoScalingCreateInstancesReply reply, AutoScalingGroupCreateVmInstancesMsg msg) {
        super(backup, backups);
        this.task = task;
        this.reply = reply;
        this.msg = msg;
    }
}
