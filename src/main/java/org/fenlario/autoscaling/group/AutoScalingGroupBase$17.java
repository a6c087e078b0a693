/*
 * Bus callback for a remove-instances request on a scaling group. On a successful reply it drops
 * the removed instances from the group, tells every registered remove-instances extension, and
 * then succeeds the completion. On failure it only passes the reply's error to the completion, and
 * no extension is called. run reaches run_aroundBody0 through the thread context before-advice and
 * AsyncBackupAspect's around-advice.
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
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$17 extends CloudBusCallBack {
    final AutoScalingGroupBase base;
    private final Completion completion;

    AutoScalingGroupBase$17(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Runs the body through the async backup aspect.
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AutoScalingGroupBase$17$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$17 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // A successful reply must be an AutoScalingRemoveInstancesReply, or this cast throws
            // ClassCastException.
            AutoScalingRemoveInstancesReply r = (AutoScalingRemoveInstancesReply) reply;
            RemoveInstancesResult result = r.getResult();
            // A null or empty uuid list skips the delete, but the extensions below are still told,
            // with the same result. Example: uuids [a, b] are deleted first, while an empty list
            // goes straight to the extensions.
            if (!(result.getInstanceUuids() == null || result.getInstanceUuids().size() <= 0)) {
                callback.base.deleteInstancesFromScalingGroup(result.getInstanceUuids());
            }
            // Extensions run before completion.success, so the completion fires only after each of
            // them has returned.
            for (AutoScalingGroupRemoveInstancesActionExtensionPoint ext : callback.base.pluginRgty.getExtensionList(AutoScalingGroupRemoveInstancesActionExtensionPoint.class)) {
                ext.afterRemoveInstancesSuccess(callback.base.self.getUuid(), result);
            }
            callback.completion.success();
            return;
        }
        callback.completion.fail(reply.getError());
    }
}
