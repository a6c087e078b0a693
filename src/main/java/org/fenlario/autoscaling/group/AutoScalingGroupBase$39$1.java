/*
 * Completes an internal execute-rule request when the activity-creation reply arrives. It holds
 * the task that sent the activity message, the pending reply and request, and that task's chain.
 * run_aroundBody0, reached through the thread-context and async-backup aspects, answers the
 * request and then releases the chain.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityReply;
import org.fenlario.autoscaling.group.rule.ExecuteAutoScalingGroupRuleMsg;
import org.fenlario.autoscaling.group.rule.ExecuteAutoScalingGroupRuleReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$39$1 extends CloudBusCallBack {
	/**
	 * The enclosing execute task, used only to reach the group's bus.
	 */
	final AutoScalingGroupBase$39 parent;
	private final ExecuteAutoScalingGroupRuleReply reply;
	private final ExecuteAutoScalingGroupRuleMsg msg;
	private final SyncTaskChain chain;

	AutoScalingGroupBase$39$1(AutoScalingGroupBase$39 parent, AsyncBackup backup, AsyncBackup[] backups, ExecuteAutoScalingGroupRuleReply reply, ExecuteAutoScalingGroupRuleMsg msg, SyncTaskChain chain) {
		super(backup, backups);
		this.parent = parent;
		this.reply = reply;
		this.msg = msg;
		this.chain = chain;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// woven advice: restore the thread context, then run the body under the async-backup wrapper
	public void run(MessageReply rly) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$39$1$AjcClosure1(new Object[]{this, rly}));
	}

	static final void run_aroundBody0(AutoScalingGroupBase$39$1 callback, MessageReply rly) {
		// On failure the error is copied into the pending reply. Either way the request is
		// answered before chain.next(), so the chain moves on along both paths.
		if (!rly.isSuccess()) {
			callback.reply.setError(rly.getError());
			callback.parent.group.bus.reply(callback.msg, callback.reply);
			callback.chain.next();
		} else {
			// A successful reply is cast to the activity reply so its activity uuid can be passed
			// back to the requester.
			CreateAutoScalingGroupActivityReply r = (CreateAutoScalingGroupActivityReply)rly;
			callback.reply.setAutoScalingGroupActivityUuid(r.getAutoScalingGroupActivityUuid());
			callback.parent.group.bus.reply(callback.msg, callback.reply);
			callback.chain.next();
		}
	}
}
