/*
 * Handles the reply to the internal delete-trigger message sent by the delete-trigger chain task.
 * On failure the reply's error is copied onto the API event; either way the event is published on
 * the group's bus and the chain is released. run applies thread context before advice, then runs
 * the body inside async backup around advice through an AjcClosure1 holding this callback and the
 * reply.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.trigger.APIDeleteAutoScalingRuleTriggerEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$24$1 extends CloudBusCallBack {
    /**
     * Owning chain task, used only to reach the group's bus.
     */
    final AutoScalingGroupBase$24 outer;
    private final APIDeleteAutoScalingRuleTriggerEvent event;
    private final SyncTaskChain chain;

    AutoScalingGroupBase$24$1(AutoScalingGroupBase$24 outer, AsyncBackup backup, AsyncBackup[] backups, APIDeleteAutoScalingRuleTriggerEvent event, SyncTaskChain chain) {
        super(backup, backups);
        this.outer = outer;
        this.event = event;
        this.chain = chain;
        // The thread context after advice runs once the fields are set, at the end of the
        // constructor.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // thread context advice, then async backup around the body
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$24$1$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$24$1 callback, MessageReply reply) {
        if (!reply.isSuccess()) {
            callback.event.setError(reply.getError());
        }

        // The event is published on success and failure alike, so the API caller always receives a
        // result.
        callback.outer.group.bus.publish(callback.event);
        // Advancing the chain last keeps later tasks with the same trigger sync signature waiting
        // until this event is published.
        callback.chain.next();
    }
}
