/*
 * Chain task that deletes one rule of an auto scaling group for a DeleteAutoScalingRuleMsg. run
 * goes through the thread-context and async-backup advice, then the log-safe advice, before
 * run_aroundBody0 runs. That body passes the rule and group UUIDs to
 * AutoScalingGroupBase.access$13, along with an AutoScalingGroupBase$20$1 completion. The
 * completion replies to the message and advances the chain, so the body never calls chain.next
 * itself.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.DeleteAutoScalingRuleMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$20 extends ChainTask {
    final AutoScalingGroupBase group;

    private final DeleteAutoScalingRuleMsg msg;

    AutoScalingGroupBase$20(
        AutoScalingGroupBase group,
        AsyncBackup backup,
        AsyncBackup[] backups,
        DeleteAutoScalingRuleMsg msg)
    {
        super(backup, backups);
        this.group = group;
        this.msg = msg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getName() {
        // Example: group "g1" and rule "r1" give "delete-auto-scaling-group-g1-rule-r1".
        return String.format("delete-auto-scaling-group-%s-rule-%s", group.self.getUuid(), msg.getRuleUuid());
    }

    public String getSyncSignature() {
        // The rule UUID is part of the signature, so deletes of different rules get different
        // signatures, while deletes of the same rule share one, such as "t-rule-r1" for
        // syncThreadName "t".
        return String.format("%s-rule-%s", group.syncThreadName, msg.getRuleUuid());
    }

    public void run(SyncTaskChain chain) {
        // the task body runs inside the async-backup and log-safe around advice
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AutoScalingGroupBase$20$AjcClosure3(new Object[]{this, chain}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$20 task, SyncTaskChain chain) {
        // Empty reply handed to the completion, which adds an error only on failure.
        MessageReply reply = new MessageReply();
        AutoScalingGroupBase.access$13(
                task.group,
                task.msg.getRuleUuid(),
                task.msg.getAutoScalingGroupUuid(),
                new AutoScalingGroupBase$20$1(task, chain, new AsyncBackup[0], task.msg, reply, chain));
    }

    static final void run_aroundBody2(AutoScalingGroupBase$20 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AutoScalingGroupBase$20$AjcClosure1(new Object[]{task, chain}));
    }
}
