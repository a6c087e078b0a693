/*
 * Bus callback for the activity-creation request sent while a scaling rule is triggered. Its body
 * runs inside the thread-context and async-backup advice, then answers the original trigger
 * message: with the error on failure, or with the new activity's UUID on success. In both branches
 * the reply is sent before chain.next() is called, so the chain moves on only after the trigger
 * has been answered.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityReply;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleMsg;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$14$1 extends CloudBusCallBack {
	            final AutoScalingGroupBase$14 outer;
	            private final TriggerAutoScalingGroupRuleReply reply;
	            private final TriggerAutoScalingGroupRuleMsg msg;
	            /**
	             * Chain of the enclosing trigger task; each branch of the body calls next on it
	             * once, after replying, to release the chain for the following task.
	             */
	            private final SyncTaskChain chain;

	            AutoScalingGroupBase$14$1(AutoScalingGroupBase$14 outer, AsyncBackup backup, AsyncBackup[] backups,
	                    TriggerAutoScalingGroupRuleReply reply, TriggerAutoScalingGroupRuleMsg msg, SyncTaskChain chain) {
	                super(backup, backups);
	                this.outer = outer;
	                this.reply = reply;
	                this.msg = msg;
	                this.chain = chain;
	                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	            }

	            @Override
	            public void run(MessageReply rly) {
	                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
	                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
	                        new AutoScalingGroupBase$14$1$AjcClosure1(new Object[]{this, rly}));
	            }

	            // callback body executed inside the AsyncBackup aspect
	            static final void run_aroundBody0(AutoScalingGroupBase$14$1 callback, MessageReply rly) {
	                if (!rly.isSuccess()) {
	                    callback.reply.setError(rly.getError());
	                    callback.outer.outer.bus.reply(callback.msg, callback.reply);
	                    callback.chain.next();
	                } else {
	                    // A successful reply is cast to CreateAutoScalingGroupActivityReply, and
	                    // its activity UUID is copied into the trigger reply so the caller can
	                    // follow the activity.
	                    CreateAutoScalingGroupActivityReply r = (CreateAutoScalingGroupActivityReply) rly;
	                    callback.reply.setAutoScalingGroupActivityUuid(r.getAutoScalingGroupActivityUuid());
	                    callback.outer.outer.bus.reply(callback.msg, callback.reply);
	                    callback.chain.next();
	                }
	            }
	}
