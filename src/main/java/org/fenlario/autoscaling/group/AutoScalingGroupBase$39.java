/*
 * Runs a rule manually as a queued chain task. It loads the rule, asks the factory registered for
 * the rule's type to build an activity-creation message, tags it as a manual operation and sends
 * it. run passes through the async-backup aspect into run_aroundBody2, which adds the log-safe
 * aspect before run_aroundBody0. The chain is not advanced here. The callback sent with the
 * message answers the request and calls chain.next() once the activity reply arrives, so the chain
 * stays held until then.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityCause;
import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityMsg;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleFactory;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleVO;
import org.fenlario.autoscaling.group.rule.ExecuteAutoScalingGroupRuleMsg;
import org.fenlario.autoscaling.group.rule.ExecuteAutoScalingGroupRuleReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$39 extends ChainTask {
	final AutoScalingGroupBase group;
	private final ExecuteAutoScalingGroupRuleMsg msg;
	private final ExecuteAutoScalingGroupRuleReply reply;

	AutoScalingGroupBase$39(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, ExecuteAutoScalingGroupRuleMsg msg, ExecuteAutoScalingGroupRuleReply reply) {
		super(backup, backups);
		this.group = base;
		this.msg = msg;
		this.reply = reply;
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	// woven advice: restore the thread context, then run the body under the async-backup and log-safe wrappers
	public void run(SyncTaskChain chain) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$39$AjcClosure3(new Object[]{this, chain}));
	}

	public String getName() {
		return String.format("execute-autoScalingRule-%s", this.msg.getAutoScalingRuleUuid());
	}

	/**
	 * Uses the same name-dash-uuid format as the rule-update task, so both yield one signature for
	 * a given rule uuid.
	 */
	public String getSyncSignature() {
		return String.format("%s-%s", this.group.ruleSyncThreadName, this.msg.getAutoScalingRuleUuid());
	}

	static final void run_aroundBody0(AutoScalingGroupBase$39 task, SyncTaskChain chain) {
		String ruleUuid = task.msg.getAutoScalingRuleUuid();
		AutoScalingRuleVO ruleVO = task.group.dbf.findByUuid(ruleUuid, AutoScalingRuleVO.class);
		// The factory is chosen by the rule's stored type, so each rule type builds its own
		// activity message.
		AutoScalingRuleFactory factory = task.group.autoScalingManager.getAutoScalingRuleFactory(ruleVO.getType());
		CreateAutoScalingGroupActivityMsg activityMsg = factory.makeAutoScalingGroupActivity(ruleVO.getUuid());
		activityMsg.setCause(AutoScalingGroupActivityCause.ManualOperation.toString());
		// The request is passed as the callback's backup and the chain as its backups array. The
		// pending reply goes along so the callback can fill it in.
		task.group.bus.send(activityMsg, new AutoScalingGroupBase$39$1(task, task.msg, new AsyncBackup[]{chain}, task.reply, task.msg, chain));
	}

	static final void run_aroundBody2(AutoScalingGroupBase$39 task, SyncTaskChain chain) {
		LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$39$AjcClosure1(new Object[]{task, chain}));
	}
}
