/*
 * Chain task that builds a removal-instance rule for an auto scaling group from an API message,
 * persists it, and publishes the creation event with the stored rule's inventory. run applies the
 * thread-context before-advice, then the async-backup around-advice through AjcClosure3.
 * AjcClosure3 calls run_aroundBody2, which wraps the real body run_aroundBody0 in the log-safe
 * advice through AjcClosure1. The task reports the group's syncThreadName as its sync signature.
 * The body calls chain.next() only after the event is published.
 */
package org.fenlario.autoscaling.group;

import java.sql.Timestamp;

import org.fenlario.autoscaling.group.rule.APICreateAutoScalingGroupRemovalInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.AdjustmentType;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleState;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleStatus;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleType;
import org.fenlario.autoscaling.group.rule.RemovalInstanceRuleInventory;
import org.fenlario.autoscaling.group.rule.RemovalInstanceRuleVO;
import org.fenlario.autoscaling.group.rule.RemovalPolicy;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$2 extends ChainTask {
    /**
     * Owning group; the body reads its self UUID, its dbf for persistence and its bus for
     * publishing.
     */
    final AutoScalingGroupBase group;

    private final APICreateAutoScalingGroupRemovalInstanceRuleMsg msg;
    private final APICreateAutoScalingRuleEvent event;

    /**
     * After the fields are stored, the thread-context after-advice runs, and the mask-words
     * after-advice runs in finally so it still runs if the first advice throws.
     */
    AutoScalingGroupBase$2(
        AutoScalingGroupBase group,
        AsyncBackup backup,
        AsyncBackup[] backups,
        APICreateAutoScalingGroupRemovalInstanceRuleMsg msg,
        APICreateAutoScalingRuleEvent event)
    {
        super(backup, backups);
        this.group = group;
        this.msg = msg;
        this.event = event;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getName() {
        // Example: message group UUID "g1" gives "add-rule-to-autoScalingGroup-g1". The name uses
        // the message's group UUID, while the stored rule is tied to group.self's UUID.
        return String.format("add-rule-to-autoScalingGroup-%s", msg.getAutoScalingGroupUuid());
    }

    public String getSyncSignature() {
        // Every rule-creation task of this group returns the same signature, unlike the delete
        // task in AutoScalingGroupBase$20, which appends the rule UUID.
        return group.syncThreadName;
    }

    public void run(SyncTaskChain chain) {
        // the task body runs inside the async-backup and log-safe around advice
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AutoScalingGroupBase$2$AjcClosure3(new Object[]{this, chain}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$2 task, SyncTaskChain chain) {
        RemovalInstanceRuleVO vo = new RemovalInstanceRuleVO();
        // A caller-supplied resource UUID is kept; a fresh one is generated only when it is null.
        vo.setUuid(task.msg.getResourceUuid() == null ? Platform.getUuid() : task.msg.getResourceUuid());
        vo.setScalingGroupUuid(task.group.self.getUuid());
        vo.setName(task.msg.getName());
        vo.setDescription(task.msg.getDescription());
        // The type, adjustment type and removal policy are converted from the message before
        // persistAndRefresh, so an exception from any conversion happens before anything is
        // stored.
        vo.setType(AutoScalingRuleType.valueOf(task.msg.getType()));
        vo.setCooldown(task.msg.getCooldown());
        vo.setAdjustmentType(AdjustmentType.valueOf(task.msg.getAdjustmentType()));
        vo.setAdjustmentValue(task.msg.getAdjustmentValue());
        // New rules start Enabled with status Created, whatever the message holds.
        vo.setState(AutoScalingRuleState.Enabled);
        vo.setStatus(AutoScalingRuleStatus.Created);
        vo.setRemovalPolicy(RemovalPolicy.valueOf(task.msg.getRemovalPolicy()));
        vo.setCreateDate(new Timestamp(System.currentTimeMillis()));
        // vo is replaced by the refreshed entity so the inventory below reflects the stored row.
        vo = task.group.dbf.persistAndRefresh(vo);

        task.event.setInventory(RemovalInstanceRuleInventory.valueOf(vo));
        task.group.bus.publish(task.event);
        // Called last, after the rule is stored and the event is published.
        chain.next();
    }

    static final void run_aroundBody2(AutoScalingGroupBase$2 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$2$AjcClosure1(new Object[]{task, chain}));
    }
}
