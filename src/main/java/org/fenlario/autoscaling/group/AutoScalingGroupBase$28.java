/*
 * Deletes an auto scaling group as a task queued under the group's sync signature, so it does not
 * overlap other tasks that use that signature. The body hands the group uuid and deletion mode to
 * the group base's deletion routine, together with a completion. That completion, not this class,
 * publishes the API event and calls chain.next(). run reaches the body through thread-context,
 * async-backup and log-safe advice.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$28 extends ChainTask
{
    final AutoScalingGroupBase groupBase;
    private final APIDeleteAutoScalingGroupMsg msg;
    private final APIDeleteAutoScalingGroupEvent event;
    
    AutoScalingGroupBase$28(final AutoScalingGroupBase groupBase, final AsyncBackup backup, final AsyncBackup[] backups, final APIDeleteAutoScalingGroupMsg msg, final APIDeleteAutoScalingGroupEvent event) {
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
        // The state-change task returns the same value, so deleting and changing the state of a
        // group run one after the other and never together.
        return this.groupBase.syncThreadName;
    }
    
    @Override
    public void run(final SyncTaskChain chain) {
        // the task body is run through the AsyncBackup and LogSafe aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$28$AjcClosure3(new Object[]{this, chain}));
    }
    
    @Override
    public String getName() {
        // The name is built from the message uuid, for example delete-auto-scaling-group-<uuid>.
        return String.format("delete-auto-scaling-group-%s", this.msg.getUuid());
    }

    static final void run_aroundBody0(final AutoScalingGroupBase$28 self, final SyncTaskChain chain) {
        // The chain is passed twice: once as the completion's backup and once so the completion
        // can advance it. The task stays open until the deletion routine calls success or fail.
        AutoScalingGroupBase.access$15(self.groupBase, self.msg.getUuid(), self.msg.getDeletionMode(),
                new AutoScalingGroupBase$28$1(self, chain, new AsyncBackup[0], self.event, chain));
    }

    static final void run_aroundBody2(final AutoScalingGroupBase$28 task, final SyncTaskChain chain) {
        // The log-safe advice wraps the real body, which it reaches by proceeding through
        // AjcClosure1.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$28$AjcClosure1(new Object[]{task, chain}));
    }
}
