/*
 * Error handler of the create-instances chain. It puts the chain's error code on the reply and
 * sends the reply for the original message. handle first sets thread context, then runs
 * handle_aroundBody0 inside AsyncBackupAspect's around advice through a closure that carries the
 * error code and data map. Unlike the done handler, it reports no instance uuids and no error
 * causes.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$7$6 extends FlowErrorHandler {
    final AutoScalingGroupBase$7 parent;
    private final AutoScalingCreateInstancesReply reply;
    private final AutoScalingGroupCreateVmInstancesMsg msg;

    AutoScalingGroupBase$7$6(final AutoScalingGroupBase$7 parent, final AsyncBackup backup, final AsyncBackup[] backups, final AutoScalingCreateInstancesReply reply, final AutoScalingGroupCreateVmInstancesMsg msg) {
        super(backup, backups);
        this.parent = parent;
        this.reply = reply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AutoScalingGroupBase$7$6$AjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(final AutoScalingGroupBase$7$6 handler, final ErrorCode errCode, final Map data) {
        // The reply carries the error alone, with no result set.
        handler.reply.setError(errCode);
        handler.parent.base.bus.reply(handler.msg, handler.reply);
    }
}
