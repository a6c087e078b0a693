/*
 * Handles the bus reply to the remove-instances message sent by AutoScalingGroupBase$11. A failed
 * reply forwards its error to the stored completion and does nothing else. A successful reply
 * passes the returned uuids to deleteInstancesFromScalingGroup, calls afterRemoveInstancesSuccess
 * on each AutoScalingGroupRemoveInstancesActionExtensionPoint, and then completes with the
 * RemoveInstancesResult. run reaches run_aroundBody0 through SetThreadContextAspect and
 * AsyncBackupAspect.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionExtensionPoint;
import org.fenlario.autoscaling.group.activity.action.AutoScalingRemoveInstancesReply;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$11$1 extends CloudBusCallBack {
    final AutoScalingGroupBase$11 parent;
    private final ReturnValueCompletion completion;

    AutoScalingGroupBase$11$1(AutoScalingGroupBase$11 outer, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArray, ReturnValueCompletion returnValueCompletion) {
        super(asyncBackup, asyncBackupArray);
        this.parent = outer;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$11$1$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$11$1 callback, MessageReply reply) {
        if (!reply.isSuccess()) {
            callback.completion.fail(reply.getError());
            return;
        }
        // A successful reply is cast to AutoScalingRemoveInstancesReply, so any other reply type
        // throws ClassCastException here.
        AutoScalingRemoveInstancesReply r = (AutoScalingRemoveInstancesReply) reply;
        RemoveInstancesResult result = r.getResult();
        // Deletion is skipped for a null or empty uuid list, but the extension hooks and success
        // below still run.
        if (result.getInstanceUuids() != null && result.getInstanceUuids().size() > 0) {
            callback.parent.base.deleteInstancesFromScalingGroup(result.getInstanceUuids());
        }
        for (AutoScalingGroupRemoveInstancesActionExtensionPoint ext : callback.parent.base.pluginRgty.getExtensionList(AutoScalingGroupRemoveInstancesActionExtensionPoint.class)) {
            ext.afterRemoveInstancesSuccess(callback.parent.base.self.getUuid(), result);
        }
        // completion.success is called only after every hook returns, so an exception from a hook
        // skips it.
        callback.completion.success(result);
    }
}
