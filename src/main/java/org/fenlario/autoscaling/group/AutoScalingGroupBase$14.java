/*
 * Queued task that triggers one scaling rule. It loads the rule record and asks the factory for
 * that rule's type whether the group activity should be skipped. Otherwise it builds an
 * activity-creation message and sends it with a callback that answers the trigger message. The run
 * path nests the thread-context before advice, the async-backup around advice and the log-safe
 * around advice before reaching the body. The sync signature combines the group's rule thread name
 * with the rule UUID, so every trigger of one rule shares a signature.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityMsg;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleFactory;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleVO;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleMsg;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleReply;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$14 extends ChainTask {
	        final AutoScalingGroupBase outer;
	        private final TriggerAutoScalingGroupRuleMsg msg;
	        private final TriggerAutoScalingGroupRuleReply reply;

	        AutoScalingGroupBase$14(AutoScalingGroupBase outer, AsyncBackup backup, AsyncBackup[] backups,
	                TriggerAutoScalingGroupRuleMsg msg, TriggerAutoScalingGroupRuleReply reply) {
	            super(backup, backups);
	            this.outer = outer;
	            this.msg = msg;
	            this.reply = reply;
	            // The mask-words after advice sits in a finally block, so it still runs if the
	            // thread-context advice throws.
	            try {
	                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	            } finally {
	                PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
	            }
	        }

	        @Override
	        public String getName() {
	            return  String.format("rigger-autoScalingRule-%s", msg.getAutoScalingRuleUuid());
	        }
	
	        @Override
	        public String getSyncSignature() {
	            // For example, a rule thread name of ruleSync and a rule UUID of abc give the
	            // signature ruleSync-abc.
	            return String.format("%s-%s", outer.ruleSyncThreadName, msg.getAutoScalingRuleUuid());
	        }
	
	        @Override
	        public void run(SyncTaskChain chain) {
	            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
	            AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
	                    new AutoScalingGroupBase$14$AjcClosure3(new Object[]{this, chain}));
	        }

	        static final void run_aroundBody0(AutoScalingGroupBase$14 task, SyncTaskChain chain) {
	        	
	            String ruleUuid = task.msg.getAutoScalingRuleUuid();
	            AutoScalingRuleVO ruleVO = task.outer.dbf.findByUuid(ruleUuid, AutoScalingRuleVO.class);
	            	    
	            AutoScalingRuleFactory factory = task.outer.autoScalingManager.getAutoScalingRuleFactory(ruleVO.getType());

	            boolean skip = factory.skipAutoScalingGroupActivity(ruleUuid);
	            if(skip){
	            	 // The skip case still answers the message, with an operation error, and
	            	 // releases the chain, so the caller is not left waiting and the chain moves
	            	 // on.
	            	 task.reply.setError(Platform.operr("need skip autoScalingGroup activity"));
	                 task.outer.bus.reply(task.msg, task.reply);
	                 chain.next();
	                 return;
	            }
	            
		            CreateAutoScalingGroupActivityMsg activityMsg = factory.makeAutoScalingGroupActivity(ruleVO.getUuid());
		            
		            // The chain is passed both as the backup and to the callback; next is not
		            // called here but in the callback, once the activity reply arrives.
		            task.outer.bus.send(activityMsg,
		                    new AutoScalingGroupBase$14$1(task, task.msg, new AsyncBackup[]{chain}, task.reply, task.msg, chain));
	        }

	        // wraps the task body with the LogSafe aspect
	        static final void run_aroundBody2(AutoScalingGroupBase$14 task, SyncTaskChain chain) {
	            LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
	                    new AutoScalingGroupBase$14$AjcClosure1(new Object[]{task, chain}));
	        }
	}
