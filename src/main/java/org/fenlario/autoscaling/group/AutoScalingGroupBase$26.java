/*
 * Changes an auto scaling group's state as a task queued under the group's sync signature, so it
 * runs in order with other tasks that return the same signature. The message's state event picks
 * Enabled or Disabled. The row is updated by uuid and read back, and the event carries the fresh
 * inventory. Every registered state-change extension is told, and then the event is published
 * before the chain moves on. run passes through thread-context, async-backup and log-safe advice
 * before it reaches the body in run_aroundBody0.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.SQL;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$26 extends ChainTask
{
    final AutoScalingGroupBase groupBase;
    private final APIChangeAutoScalingGroupStateMsg msg;
    private final APIChangeAutoScalingGroupStateEvent event;

    AutoScalingGroupBase$26(final AutoScalingGroupBase groupBase, final AsyncBackup backup, final AsyncBackup[] backups, final APIChangeAutoScalingGroupStateMsg msg, final APIChangeAutoScalingGroupStateEvent event) {
        super(backup, backups);
        this.groupBase = groupBase;
        this.msg = msg;
        this.event = event;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }
    
    @Override
    public String getSyncSignature() {
        // Tasks that return the same signature are serialized. Returning the group base's
        // syncThreadName keeps this change from interleaving with the group base's other tasks,
        // such as the delete task.
        return this.groupBase.syncThreadName;
    }
    
    @Override
    public void run(final SyncTaskChain chain) {
        // the task body is run through the AsyncBackup and LogSafe aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$26$AjcClosure3(new Object[]{this, chain}));
    }
    
    @Override
    public String getName() {
        // The name is built from the message uuid, for example
        // change-auto-scaling-group-<uuid>-state.
        return String.format("change-auto-scaling-group-%s-state", this.msg.getUuid());
    }

    static final void run_aroundBody0(final AutoScalingGroupBase$26 self, final SyncTaskChain chain) {
        // Only the enable and disable events map to a state. Any other value leaves state null,
        // which is rejected: the async-backup advice answers the throw with an error event.
        AutoScalingGroupState state = null;
        if (AutoScalingGroupStateEvent.enable.toString().equals(self.msg.getStateEvent())) {
            state = AutoScalingGroupState.Enabled;
        } else if (AutoScalingGroupStateEvent.disable.toString().equals(self.msg.getStateEvent())) {
            state = AutoScalingGroupState.Disabled;
        }
        if (state == null) {
            throw new IllegalArgumentException(String.format("invalid stateEvent[%s], it must be enable or disable", self.msg.getStateEvent()));
        }
        // The update runs before the read, so the row reloaded on the next line already holds the
        // new state and the inventory reports it.
        SQL.New("update AutoScalingGroupVO vo set vo.state = :state where vo.uuid = :uuid").param("state", state).param("uuid", self.msg.getUuid()).execute();
        final AutoScalingGroupVO vo = self.groupBase.dbf.findByUuid(self.msg.getUuid(), AutoScalingGroupVO.class);
        self.event.setInventory(AutoScalingGroupInventory.valueOf(vo));
        // Extensions run after the state is stored and before the event is published. They receive
        // the group uuid and the raw event string, which at this point can only be enable or
        // disable.
        for (final AutoScalingGroupStateChangedExtensionPoint extp : self.groupBase.pluginRgty.getExtensionList(AutoScalingGroupStateChangedExtensionPoint.class)) {
            extp.afterToggleAutoScalingGroupState(self.msg.getAutoScalingGroupUuid(), self.msg.getStateEvent());
        }
        self.groupBase.bus.publish(self.event);
        // This call is reached only when no step above threw. It releases the next task queued
        // under the same signature, after the reply has gone out.
        chain.next();
    }

    static final void run_aroundBody2(final AutoScalingGroupBase$26 task, final SyncTaskChain chain) {
        // This is the middle layer. The log-safe advice wraps the real body, which it reaches by
        // proceeding through AjcClosure1.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$26$AjcClosure1(new Object[]{task, chain}));
    }
}
