/*
 * Bus callback that turns a message reply into a call on its completion. run applies the thread
 * context before-advice, then passes a closure over this and the reply to AsyncBackupAspect. That
 * closure runs run_aroundBody0 directly, with no further advice.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$16 extends CloudBusCallBack {
    final AutoScalingGroupBase base;
    private final Completion completion;

    AutoScalingGroupBase$16(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Runs the body through the async backup aspect.
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AutoScalingGroupBase$16$AjcClosure1(new Object[]{this, reply}));
    }

    /**
     * Each reply leads to exactly one completion call: success when reply.isSuccess() is true,
     * otherwise fail with the reply's own error code.
     */
    static final void run_aroundBody0(AutoScalingGroupBase$16 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            callback.completion.success();
        } else {
            callback.completion.fail(reply.getError());
        }
    }
}
