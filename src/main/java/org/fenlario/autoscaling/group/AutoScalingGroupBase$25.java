/*
 * Reply callback for deleting an auto scaling group instance. On failure it copies the reply's
 * error onto the API event, and in both cases it publishes the event on the group's bus. run
 * applies thread context before advice, then runs the body inside async backup around advice
 * through AjcClosure1. It holds no task chain, so nothing is advanced or released after
 * publishing.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.instance.APIDeleteAutoScalingGroupInstanceEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$25 extends CloudBusCallBack {
    final AutoScalingGroupBase group;
    private final APIDeleteAutoScalingGroupInstanceEvent event;

    AutoScalingGroupBase$25(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, APIDeleteAutoScalingGroupInstanceEvent event) {
        super(backup, backups);
        this.group = group;
        this.event = event;
        // The thread context after advice runs at the end of the constructor, after both fields
        // are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // thread context advice, then async backup around the body
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$25$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$25 callback, MessageReply reply) {
        if (!reply.isSuccess()) {
            callback.event.setError(reply.getError());
        }

        // Reached on both outcomes, so the API caller always gets the event, with the error set
        // only when the reply failed.
        callback.group.bus.publish(callback.event);
    }
}
