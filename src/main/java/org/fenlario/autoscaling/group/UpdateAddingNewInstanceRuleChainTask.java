/*
 * Applies an update message to one stored adding-new-instance rule, as a task in a sync chain
 * keyed by that rule. run sets the thread context and passes Closure3 to AsyncBackupAspect.
 * Closure3 calls run_aroundBody2, which gives Closure1 to LogSafeAspect. Closure1 calls
 * run_aroundBody0, which loads the rule, copies in the message's non-null fields, saves it,
 * publishes the event carrying the refreshed inventory and then calls chain.next().
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.AddingNewInstanceRuleVO;
import org.fenlario.autoscaling.group.rule.AddingNewVmRuleInventory;
import org.fenlario.autoscaling.group.rule.AdjustmentType;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class UpdateAddingNewInstanceRuleChainTask extends ChainTask {
    final AutoScalingGroupBase group;

    private final APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg msg;
    private final APIUpdateAutoScalingRuleEvent event;

    UpdateAddingNewInstanceRuleChainTask(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg msg, APIUpdateAutoScalingRuleEvent event) {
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

    @Override
    public String getSyncSignature() {
        // The signature is "<ruleSyncThreadName>-<rule uuid>", so updates to the same rule of the
        // same group share a signature and different rules get different ones.
        // UpdateAutoScalingRuleChainTask uses the identical format, so it yields the same
        // signature for the same group and uuid.
        return String.format("%s-%s", group.ruleSyncThreadName, msg.getUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // The array order (this, chain) must match Closure3, which reads the chain from state[1].
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new UpdateAddingNewInstanceRuleChainTaskClosure3(new Object[]{this, chain}));
    }

    @Override
    public String getName() {
        // The name format is the same as UpdateAutoScalingRuleChainTask's, so the name alone does
        // not tell the two task types apart.
        return String.format("update-auto-scaling-rule-%s", msg.getUuid());
    }

    static final void run_aroundBody0(UpdateAddingNewInstanceRuleChainTask ajc$this, SyncTaskChain chain) {
        // The rule is looked up by the message uuid and edited on this object before it is saved.
        AddingNewInstanceRuleVO vo = ajc$this.group.dbf.findByUuid(ajc$this.msg.getUuid(), AddingNewInstanceRuleVO.class);

        // Each field is set only when the message carries it (non-null), so an omitted field keeps
        // its stored value. For example, a message with only cooldown = 60 changes the cooldown
        // and nothing else.
        if (ajc$this.msg.getName() != null) {
            vo.setName(ajc$this.msg.getName());
        }

        if (ajc$this.msg.getDescription() != null) {
            vo.setDescription(ajc$this.msg.getDescription());
        }

        if (ajc$this.msg.getCooldown() != null) {
            vo.setCooldown(ajc$this.msg.getCooldown());
        }

        if (ajc$this.msg.getAdjustmentType() != null) {
            // The adjustment type arrives as a String and goes through AdjustmentType.valueOf,
            // which accepts only an exact constant name. Any other text throws
            // IllegalArgumentException before anything is saved or published.
            vo.setAdjustmentType(AdjustmentType.valueOf(ajc$this.msg.getAdjustmentType()));
        }

        if (ajc$this.msg.getAdjustmentValue() != null) {
            vo.setAdjustmentValue(ajc$this.msg.getAdjustmentValue());
        }

        // The inventory is built from the copy returned here, not from the edited one, so the
        // event reflects the stored state after the update.
        vo = ajc$this.group.dbf.updateAndRefresh(vo);
        ajc$this.event.setInventory(AddingNewVmRuleInventory.valueOf(vo));
        ajc$this.group.bus.publish(ajc$this.event);
        // This line is reached only when every step above has returned without throwing.
        chain.next();
    }

    static final void run_aroundBody2(UpdateAddingNewInstanceRuleChainTask ajc$this, SyncTaskChain chain) {
        // Closure1 carries this task and the chain into LogSafeAspect, and its run reaches
        // run_aroundBody0.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(ajc$this, new UpdateAddingNewInstanceRuleChainTaskClosure1(new Object[]{ajc$this, chain}));
    }
}
