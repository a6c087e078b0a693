/*
 * Updates a stored removal-instance rule as one queued chain task. run restores the thread context
 * and passes through the async-backup and log-safe aspects before run_aroundBody0 does the work.
 * That body loads the rule by the message uuid and copies over only the fields the message sets.
 * It then saves and reloads the rule, publishes the event with the new inventory and advances the
 * chain.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingGroupRemovalInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.AdjustmentType;
import org.fenlario.autoscaling.group.rule.RemovalInstanceRuleInventory;
import org.fenlario.autoscaling.group.rule.RemovalInstanceRuleVO;
import org.fenlario.autoscaling.group.rule.RemovalPolicy;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$36 extends ChainTask {
	final AutoScalingGroupBase group;
	private final APIUpdateAutoScalingGroupRemovalInstanceRuleMsg msg;
	private final APIUpdateAutoScalingRuleEvent event;

	/**
	 * The two constructor aspects run after the fields are set, and the finally block makes the
	 * mask-words advice run even if the thread-context advice throws.
	 */
	AutoScalingGroupBase$36(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, APIUpdateAutoScalingGroupRemovalInstanceRuleMsg msg, APIUpdateAutoScalingRuleEvent event) {
		super(backup, backups);
		this.group = base;
		this.msg = msg;
		this.event = event;
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	/**
	 * Joins the group's rule sync name and the rule uuid with a dash, the same format the
	 * execute-rule task uses, so both tasks yield the same signature for one rule uuid.
	 */
	public String getSyncSignature() {
		return String.format("%s-%s", this.group.ruleSyncThreadName, this.msg.getUuid());
	}

	// woven advice: restore the thread context, then run the body under the async-backup and log-safe wrappers
	public void run(SyncTaskChain chain) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$36$AjcClosure3(new Object[]{this, chain}));
	}

	public String getName() {
		return String.format("update-auto-scaling-rule-%s", this.msg.getUuid());
	}

	static final void run_aroundBody0(AutoScalingGroupBase$36 task, SyncTaskChain chain) {
		RemovalInstanceRuleVO vo = task.group.dbf.findByUuid(task.msg.getUuid(), RemovalInstanceRuleVO.class);
		// Each field is copied only when the message carries it, so a null field keeps its stored
		// value instead of clearing it.
		if (task.msg.getName() != null) {
			vo.setName(task.msg.getName());
		}

		if (task.msg.getDescription() != null) {
			vo.setDescription(task.msg.getDescription());
		}

		if (task.msg.getCooldown() != null) {
			vo.setCooldown(task.msg.getCooldown());
		}

		if (task.msg.getAdjustmentType() != null) {
			// Enum valueOf needs an exact constant name, and any other string throws
			// IllegalArgumentException before anything is saved.
			vo.setAdjustmentType(AdjustmentType.valueOf(task.msg.getAdjustmentType()));
		}

		if (task.msg.getAdjustmentValue() != null) {
			vo.setAdjustmentValue(task.msg.getAdjustmentValue());
		}

		if (task.msg.getRemovalPolicy() != null) {
			vo.setRemovalPolicy(RemovalPolicy.valueOf(task.msg.getRemovalPolicy()));
		}

		// The refreshed entity is assigned back so the inventory below reflects what the database
		// holds after the update.
		vo = task.group.dbf.updateAndRefresh(vo);
		task.event.setInventory(RemovalInstanceRuleInventory.valueOf(vo));
		task.group.bus.publish(task.event);
		// The chain advances only after the event has been published.
		chain.next();
	}

	static final void run_aroundBody2(AutoScalingGroupBase$36 task, SyncTaskChain chain) {
		LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$36$AjcClosure1(new Object[]{task, chain}));
	}
}
