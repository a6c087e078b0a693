/*
 * Chain task that deletes one auto scaling rule trigger for an API request. It sends a
 * DeleteAutoScalingRuleTriggerMsg to the local autoscaling service, and its reply callback
 * publishes the API event and advances the chain. Tasks are serialized by a sync signature made
 * from the group's trigger sync thread name and the trigger UUID. run goes through async backup
 * advice and AjcClosure3 to run_aroundBody2, which goes through log-safe advice and AjcClosure1 to
 * run_aroundBody0.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.trigger.APIDeleteAutoScalingRuleTriggerEvent;
import org.fenlario.autoscaling.group.rule.trigger.APIDeleteAutoScalingRuleTriggerMsg;
import org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$24 extends ChainTask {
    final AutoScalingGroupBase group;
    private final APIDeleteAutoScalingRuleTriggerMsg msg;
    private final APIDeleteAutoScalingRuleTriggerEvent event;

    AutoScalingGroupBase$24(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, APIDeleteAutoScalingRuleTriggerMsg msg, APIDeleteAutoScalingRuleTriggerEvent event) {
        super(backup, backups);
        this.group = group;
        this.msg = msg;
        this.event = event;
        // try/finally ensures the mask-words after advice runs even if the thread context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        // For a sync thread name of trigger-sync and a trigger UUID of t1, the signature is
        // trigger-sync-t1, so deletes of the same trigger run one after another.
        return String.format("%s-%s", this.group.ruleTriggerSyncThreadName, this.msg.getUuid());
    }

    // thread context advice, then async backup around the log-safe body
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$24$AjcClosure3(new Object[]{this, chain}));
    }

    public String getName() {
        return String.format("delete-auto-scaling-rule-trigger-%s", this.msg.getUuid());
    }

    static final void run_aroundBody0(AutoScalingGroupBase$24 task, SyncTaskChain chain) {
        // The API message's group UUID is kept, and its own UUID becomes the trigger UUID.
        DeleteAutoScalingRuleTriggerMsg dmsg = new DeleteAutoScalingRuleTriggerMsg();
        dmsg.setAutoScalingGroupUuid(task.msg.getAutoScalingGroupUuid());
        dmsg.setTriggerUuid(task.msg.getUuid());
        // makeLocalServiceId addresses the message to the local autoscaling service before
        // sending.
        task.group.bus.makeLocalServiceId(dmsg, "autoscaling");
        // Here the chain is the callback's backup and the API message is in its backup array. The
        // chain is held until the callback calls chain.next().
        task.group.bus.send(dmsg, new AutoScalingGroupBase$24$1(task, chain, new AsyncBackup[]{task.msg}, task.event, chain));
    }

    static final void run_aroundBody2(AutoScalingGroupBase$24 task, SyncTaskChain chain) {
        // The log-safe around advice wraps the core body, inside the async backup advice that run
        // applies.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$24$AjcClosure1(new Object[]{task, chain}));
    }
}
