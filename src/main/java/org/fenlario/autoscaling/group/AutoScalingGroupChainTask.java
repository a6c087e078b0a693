/*
 * Creates an adding-new-instance rule for a group as a task queued on that group's chain. run
 * passes the body through thread-context, async-backup and log-safe wrappers. run_aroundBody0
 * builds the rule row from the API message, persists it, puts the refreshed inventory into the API
 * event, publishes the event, and only then releases the chain. The body reads the group's self,
 * dbf and bus through base, so base must be ready before the task runs.
 */
package org.fenlario.autoscaling.group;

import java.sql.Timestamp;

import org.fenlario.autoscaling.group.rule.APICreateAutoScalingGroupAddingNewInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.AddingNewInstanceRuleVO;
import org.fenlario.autoscaling.group.rule.AddingNewVmRuleInventory;
import org.fenlario.autoscaling.group.rule.AdjustmentType;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleState;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleStatus;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleType;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

/**
 * Runs on the group's sync chain. Rule creation is therefore serialized with every other task that
 * returns the same base.syncThreadName.
 */
class AutoScalingGroupChainTask extends ChainTask {
    /**
     * This is the group whose row, database facade and bus the body uses; its syncThreadName is
     * the queue key.
     */
    final AutoScalingGroupBase base;
    private final APICreateAutoScalingGroupAddingNewInstanceRuleMsg msg;
    /**
     * The event is filled with the new rule's inventory and published once the row is saved.
     */
    private final APICreateAutoScalingRuleEvent event;

    @Override
    public String getName() {
        // The name carries the group uuid from the message; for example, group g1 gives
        // "add-rule-to-autoScalingGroup-g1".
        return String.format("add-rule-to-autoScalingGroup-%s", msg.getAutoScalingGroupUuid());
    }

    @Override
    public String getSyncSignature() {
        return base.syncThreadName;
    }

    @Override
    public void run(SyncTaskChain chain) {
        // Thread-context advice runs first; the body then runs inside the async-backup advice
        // through a closure that holds this task and the chain.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AutoScalingGroupChainTaskClosure3(new Object[]{this, chain}));
    }

    static final void run_aroundBody0(final AutoScalingGroupChainTask task, final SyncTaskChain chain) {
        AddingNewInstanceRuleVO vo = new AddingNewInstanceRuleVO();
        // A caller-supplied resource uuid is kept as the rule's uuid; a fresh one is generated
        // only when none was given.
        vo.setUuid(task.msg.getResourceUuid() == null ? Platform.getUuid() : task.msg.getResourceUuid());
        // The group uuid comes from base.self rather than the message, so the rule always belongs
        // to the group this task was built for.
        vo.setScalingGroupUuid(task.base.self.getUuid());
        vo.setName(task.msg.getName());
        vo.setDescription(task.msg.getDescription());
        // valueOf throws if the message string is not exactly an enum constant name. This happens
        // before persisting, so nothing is written.
        vo.setType(AutoScalingRuleType.valueOf(task.msg.getType()));
        vo.setCooldown(task.msg.getCooldown());
        // Like the rule type, the adjustment type must spell a constant name exactly, or valueOf
        // throws.
        vo.setAdjustmentType(AdjustmentType.valueOf(task.msg.getAdjustmentType()));
        vo.setAdjustmentValue(task.msg.getAdjustmentValue());
        // New rules always start Enabled and Created, whatever the message carries.
        vo.setState(AutoScalingRuleState.Enabled);
        vo.setStatus(AutoScalingRuleStatus.Created);
        // The creation time is the local clock when the task runs, not when the message arrived.
        vo.setCreateDate(new Timestamp(System.currentTimeMillis()));

        // vo is reassigned because only the returned instance reflects what the database stored.
        vo = task.base.dbf.persistAndRefresh(vo);

        // The inventory is built from the refreshed entity returned by persistAndRefresh, not the
        // local object.
        task.event.setInventory(AddingNewVmRuleInventory.valueOf(vo));
        task.base.bus.publish(task.event);

        // Reached only after the event is published; if any step above throws, the chain is not
        // advanced here.
        chain.next();
    }

    static final void run_aroundBody2(AutoScalingGroupChainTask task, SyncTaskChain chain) {
        // Wraps the rule-building body in the log-safe advice.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupChainTaskClosure1(new Object[]{task, chain}));
    }

    /**
     * backup and backups go straight to ChainTask. The two after-advices then run on the finished
     * task, the second inside finally so it runs even if the first throws.
     */
    AutoScalingGroupChainTask(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, APICreateAutoScalingGroupAddingNewInstanceRuleMsg msg, APICreateAutoScalingRuleEvent event) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        this.event = event;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }
}
