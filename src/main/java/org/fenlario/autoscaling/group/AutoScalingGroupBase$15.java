/*
 * Runs one instance deletion for an auto scaling group as a chain task and answers the delete
 * message when the deletion ends. run applies the thread context before-advice and hands
 * AsyncBackupAspect a closure that reaches run_aroundBody2. run_aroundBody2 wraps run_aroundBody0
 * in LogSafeAspect's around-advice. run_aroundBody0 starts the deletion with a completion that
 * owns the reply and the chain. getSyncSignature keys on the group's sync thread name and getName
 * on the group uuid, each joined with the message's instance uuid.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.instance.DeleteAutoScalingGroupInstanceMsg;
import org.fenlario.autoscaling.group.instance.DeleteAutoScalingGroupInstanceReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$15 extends ChainTask {
    final AutoScalingGroupBase base;
    private final DeleteAutoScalingGroupInstanceMsg msg;
    private final DeleteAutoScalingGroupInstanceReply reply;

    AutoScalingGroupBase$15(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, DeleteAutoScalingGroupInstanceMsg deleteAutoScalingGroupInstanceMsg, DeleteAutoScalingGroupInstanceReply deleteAutoScalingGroupInstanceReply) {
        super(backup, backups);
        this.base = base;
        this.msg = deleteAutoScalingGroupInstanceMsg;
        this.reply = deleteAutoScalingGroupInstanceReply;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    /**
     * Example: a sync thread name of "g1" and instance uuid "i9" give "g1-instance-i9", so
     * different instances of the same group get different signatures.
     */
    public String getSyncSignature() {
        return String.format("%s-instance-%s", new Object[]{this.base.syncThreadName, this.msg.getInstanceUuid()});
    }

    // Runs the body through the async backup and log safe aspects.
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AutoScalingGroupBase$15$AjcClosure3(new Object[]{this, chain}));
    }

    /**
     * Example: group uuid "g" and instance uuid "i" give "delete-auto-scaling-group-g-instance-i".
     */
    public String getName() {
        return String.format("delete-auto-scaling-group-%s-instance-%s", new Object[]{this.base.self.getUuid(), this.msg.getInstanceUuid()});
    }

    /**
     * The chain is also the completion's backup. Only the completion calls next(), so
     * doDeleteAutoScalingGroupInstance must end in success or fail.
     */
    static final void run_aroundBody0(AutoScalingGroupBase$15 task, SyncTaskChain chain) {
        // The completion receives this task's own msg and reply objects, so the reply it sends is
        // the one this task was built with; forceDelete is read from the message here.
        task.base.doDeleteAutoScalingGroupInstance(task.msg.getInstanceUuid(), task.msg.isForceDelete(), new AutoScalingGroupBase$15$1(task, chain, new AsyncBackup[0], task.msg, task.reply, chain));
    }

    static final void run_aroundBody2(AutoScalingGroupBase$15 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AutoScalingGroupBase$15$AjcClosure1(new Object[]{task, chain}));
    }
}
