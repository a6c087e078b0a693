/*
 * Finishes an execute-rule API call once the rule-execution reply arrives. run applies the
 * thread-context and async-backup aspects, then run_aroundBody0 copies either the error or the
 * resulting scaling-activity uuid into the API event and publishes it.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.APIExecuteAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.ExecuteAutoScalingGroupRuleReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$38 extends CloudBusCallBack {
	final AutoScalingGroupBase group;
	private final APIExecuteAutoScalingRuleEvent event;

	AutoScalingGroupBase$38(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, APIExecuteAutoScalingRuleEvent event) {
		super(backup, backups);
		this.group = base;
		this.event = event;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// woven advice: restore the thread context, then run the body under the async-backup wrapper
	public void run(MessageReply reply) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$38$AjcClosure1(new Object[]{this, reply}));
	}

	static final void run_aroundBody0(AutoScalingGroupBase$38 callback, MessageReply reply) {
		// Both branches publish the same event exactly once, so the caller gets one answer whether
		// execution failed or succeeded.
		if (!reply.isSuccess()) {
			callback.event.setError(reply.getError());
			callback.group.bus.publish(callback.event);
		} else {
			// The cast relies on a successful reply being an ExecuteAutoScalingGroupRuleReply,
			// whose activity uuid becomes the event's scaling activity.
			ExecuteAutoScalingGroupRuleReply rly = (ExecuteAutoScalingGroupRuleReply)reply;
			callback.event.setScalingActivityUuid(rly.getAutoScalingGroupActivityUuid());
			callback.group.bus.publish(callback.event);
		}
	}
}
