/*
 * Applies an update message to one stored auto-scaling rule, as a task in a sync chain keyed by
 * that rule. run sets the thread context and passes Closure3 to AsyncBackupAspect. Closure3 calls
 * run_aroundBody2, which gives Closure1 to LogSafeAspect. Closure1 calls run_aroundBody0, which
 * loads the rule, copies in the message's non-null name, description and cooldown, saves it,
 * publishes the event carrying the refreshed inventory and then calls chain.next().
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleInventory;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleVO;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class UpdateAutoScalingRuleChainTask extends ChainTask {
    final AutoScalingGroupBase group;

    private final APIUpdateAutoScalingRuleMsg msg;
    private final APIUpdateAutoScalingRuleEvent event;

    UpdateAutoScalingRuleChainTask(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, APIUpdateAutoScalingRuleMsg msg, APIUpdateAutoScalingRuleEvent event) {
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
        // The signature is "<ruleSyncThreadName>-<rule uuid>", matching the adding-new-instance
        // update task, so both task types produce the same signature for the same group and rule.
        return String.format("%s-%s", group.ruleSyncThreadName, msg.getUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // The array order (this, chain) must match Closure3, which reads the chain from state[1].
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new UpdateAutoScalingRuleChainTaskClosure3(new Object[]{this, chain}));
    }

    @Override
    public String getName() {
        return String.format("update-auto-scaling-rule-%s", msg.getUuid());
    }

    static final void run_aroundBody0(UpdateAutoScalingRuleChainTask ajc$this, SyncTaskChain chain) {
        // The rule is looked up by the message uuid and edited on this object before it is saved.
        AutoScalingRuleVO vo = ajc$this.group.dbf.findByUuid(ajc$this.msg.getUuid(), AutoScalingRuleVO.class);

        // Only non-null message fields are copied, so a message carrying only a description = "x"
        // leaves the name and cooldown as they were.
        if (ajc$this.msg.getName() != null) {
            vo.setName(ajc$this.msg.getName());
        }

        if (ajc$this.msg.getDescription() != null) {
            vo.setDescription(ajc$this.msg.getDescription());
        }

        if (ajc$this.msg.getCooldown() != null) {
            vo.setCooldown(ajc$this.msg.getCooldown());
        }

        // The copy returned by updateAndRefresh replaces vo, so the inventory below shows the
        // stored values after the update.
        vo = ajc$this.group.dbf.updateAndRefresh(vo);

        ajc$this.event.setInventory(AutoScalingRuleInventory.valueOf(vo));
        ajc$this.group.bus.publish(ajc$this.event);
        // This line is reached only when loading, saving and publishing have all returned without
        // throwing.
        chain.next();
    }

    static final void run_aroundBody2(UpdateAutoScalingRuleChainTask ajc$this, SyncTaskChain chain) {
        // Closure1 carries this task and the chain into LogSafeAspect, and its run reaches
        // run_aroundBody0.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(ajc$this, new UpdateAutoScalingRuleChainTaskClosure1(new Object[]{ajc$this, chain}));
    }
}
