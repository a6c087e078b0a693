/*
 * Queues the deletion of one rule trigger on a per-trigger sync queue and answers the
 * DeleteAutoScalingRuleTriggerMsg. run applies the thread-context advice and then the async-backup
 * advice through AjcClosure3. That closure reaches run_aroundBody2, which applies the log-safe
 * advice through AjcClosure1 before run_aroundBody0 runs. The body passes the trigger and group
 * uuids to base.doDeleteAutoScalingGroupRuleTrigger with an AutoScalingGroupBase$18$1 completion
 * holding the message, an empty MessageReply and the chain.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

/**
 * Chain task that deletes one rule trigger and replies with an empty MessageReply.
 */
class AutoScalingGroupBase$18 extends ChainTask {
    /**
     * Read by the static body methods, which receive the task as a parameter.
     */
    final AutoScalingGroupBase base;
    private final DeleteAutoScalingRuleTriggerMsg msg;

    AutoScalingGroupBase$18(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, DeleteAutoScalingRuleTriggerMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        try {
            // The try/finally makes the mask-words after advice run even when the thread-context
            // advice throws.
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getName() {
        // Example: group g1 and trigger t1 give "delete-auto-scaling-group-g1-rule-trigger-t1".
        return String.format("delete-auto-scaling-group-%s-rule-trigger-%s", base.self.getUuid(), msg.getTriggerUuid());
    }

    /**
     * "<syncThreadName>-trigger-<uuid>", not the API task's "<ruleTriggerSyncThreadName>-<uuid>":
     * that task holds its queue until this one replies.
     */
    public String getSyncSignature() {
        // Example: syncThreadName s and trigger t1 give "s-trigger-t1". Two deletions of the same
        // trigger share this signature and therefore one queue.
        return String.format("%s-trigger-%s", base.syncThreadName, msg.getTriggerUuid());
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$18$AjcClosure3(new Object[]{this, chain}));
    }

    /**
     * The completion replies and calls chain.next(), on success and on failure.
     */
    static final void run_aroundBody0(AutoScalingGroupBase$18 task, SyncTaskChain chain) {
        MessageReply reply = new MessageReply();
        task.base.doDeleteAutoScalingGroupRuleTrigger(task.msg.getTriggerUuid(), task.msg.getAutoScalingGroupUuid(),
                new AutoScalingGroupBase$18$1(task, chain, new AsyncBackup[0], task.msg, reply, chain));
    }

    static final void run_aroundBody2(AutoScalingGroupBase$18 task, SyncTaskChain chain) {
        // Adds the log-safe layer around run_aroundBody0. The async-backup advice reaches this
        // method through AjcClosure3.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$18$AjcClosure1(new Object[]{task, chain}));
    }
}
