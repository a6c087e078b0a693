/*
 * Chain task that deletes one auto scaling rule for an API request. It sends a
 * DeleteAutoScalingRuleMsg to the local autoscaling service, and its reply callback publishes the
 * API event and advances the chain. Tasks that share a sync signature, made from the group's rule
 * sync thread name and the rule UUID, are serialized by the chain. Control runs from run through
 * async backup advice and AjcClosure3 into run_aroundBody2, then through log-safe advice and
 * AjcClosure1 into run_aroundBody0.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.APIDeleteAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIDeleteAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.DeleteAutoScalingRuleMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$23 extends ChainTask {
    final AutoScalingGroupBase group;
    private final APIDeleteAutoScalingRuleMsg msg;
    private final APIDeleteAutoScalingRuleEvent event;

    AutoScalingGroupBase$23(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, APIDeleteAutoScalingRuleMsg msg, APIDeleteAutoScalingRuleEvent event) {
        super(backup, backups);
        this.group = group;
        this.msg = msg;
        this.event = event;
        // The try/finally makes the mask-words after advice run even if the thread context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        // For a sync thread name of rule-sync and a rule UUID of abc, the signature is
        // rule-sync-abc, so two deletes of the same rule queue behind each other.
        return String.format("%s-%s", this.group.ruleSyncThreadName, this.msg.getUuid());
    }

    // thread context advice, then async backup around the log-safe body
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$23$AjcClosure3(new Object[]{this, chain}));
    }

    public String getName() {
        return String.format("delete-auto-scaling-rule-%s", this.msg.getUuid());
    }

    static final void run_aroundBody0(AutoScalingGroupBase$23 task, SyncTaskChain chain) {
        // The internal message keeps the API message's group UUID and uses the API message's own
        // UUID as the rule UUID.
        DeleteAutoScalingRuleMsg dmsg = new DeleteAutoScalingRuleMsg();
        dmsg.setAutoScalingGroupUuid(task.msg.getAutoScalingGroupUuid());
        dmsg.setRuleUuid(task.msg.getUuid());
        // makeLocalServiceId addresses the message to the local autoscaling service before it is
        // sent.
        task.group.bus.makeLocalServiceId(dmsg, "autoscaling");
        // The chain is not advanced here; the callback calls chain.next() after the reply, so the
        // chain stays held for the whole round trip. The API message is the callback's backup, and
        // the chain is in its backup array.
        task.group.bus.send(dmsg, new AutoScalingGroupBase$23$1(task, task.msg, new AsyncBackup[]{chain}, task.event, chain));
    }

    static final void run_aroundBody2(AutoScalingGroupBase$23 task, SyncTaskChain chain) {
        // Wraps the core body in log-safe around advice, which sits inside the async backup advice
        // applied by run.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$23$AjcClosure1(new Object[]{task, chain}));
    }
}
