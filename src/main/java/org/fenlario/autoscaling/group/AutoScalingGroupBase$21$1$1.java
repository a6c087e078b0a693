/*
 * Bus callback used in a WhileCompletion-driven loop in DeleteRuleTriggersFlow. Each reply is
 * checked; a failed reply's error is appended to a list shared with the loop's done handler, and
 * the loop's completion is then marked done. run applies the thread-context and async-backup
 * advice before reaching run_aroundBody0.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$21$1$1 extends CloudBusCallBack {
    final DeleteRuleTriggersFlow parent;
    /**
     * Shared with AutoScalingGroupBase$21$1$2, which fails the flow when this list is non-empty
     * after the loop.
     */
    private final List errors;
    private final WhileCompletion whileCompletion;

    AutoScalingGroupBase$21$1$1(
        DeleteRuleTriggersFlow parent,
        AsyncBackup backup,
        AsyncBackup[] backups,
        List errors,
        WhileCompletion whileCompletion)
    {
        super(backup, backups);
        this.parent = parent;
        this.errors = errors;
        this.whileCompletion = whileCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply rly) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AutoScalingGroupBase$21$1$1$AjcClosure1(new Object[]{this, rly}));
    }

    // collects a failed reply and moves the loop on
    static final void run_aroundBody0(AutoScalingGroupBase$21$1$1 callback, MessageReply rly) {
        if (!rly.isSuccess()) {
            callback.errors.add(rly.getError());
        }
        // done is called for every reply, successful or not, so a failed reply still counts toward
        // finishing the loop.
        callback.whileCompletion.done();
    }
}
