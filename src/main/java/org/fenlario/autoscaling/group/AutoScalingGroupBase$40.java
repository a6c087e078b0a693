/*
 * Answers a GetRemoveTargetInstanceListMsg with a reply received from elsewhere. run applies the
 * thread-context advice and then the async-backup advice, whose closure calls run_aroundBody0.
 * That body replies to the stored message with the reply it was given, whether that reply is a
 * success or an error.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.instance.GetRemoveTargetInstanceListMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

/**
 * Passes the reply of the scaling resource's own target list (a GetRemoveTargetInstanceListReply,
 * or an error) back as the answer to the GetRemoveTargetInstanceListMsg.
 */
class AutoScalingGroupBase$40 extends CloudBusCallBack {
    /**
     * Supplies the bus that sends the answer. It is read by the static body through the callback.
     */
    final AutoScalingGroupBase group;
    private final GetRemoveTargetInstanceListMsg msg;

    AutoScalingGroupBase$40(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, GetRemoveTargetInstanceListMsg msg) {
        super(backup, backups);
        this.group = group;
        this.msg = msg;
        // Runs last in the constructor, after both fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // thread context advice, then async backup around the body
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$40$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$40 callback, MessageReply reply) {
        // The reply is passed on as it is, with no new reply built, so its type and any error
        // reach the caller unchanged.
        callback.group.bus.reply(callback.msg, reply);
    }
}
