/*
 * Handles the reply to a remove-instances request for a scaling group. On failure it passes the
 * reply's error to the completion. On success it reads the result and drops any returned instance
 * UUIDs from the group through the enclosing group object. It then notifies every registered
 * remove-instances extension with the UUID from self and the result, and finally completes with
 * that result.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionExtensionPoint;
import org.fenlario.autoscaling.group.activity.action.AutoScalingRemoveInstancesReply;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$12$1 extends CloudBusCallBack {
	    final AutoScalingGroupBase$12 outer;
	    private final ReturnValueCompletion completion;

	    AutoScalingGroupBase$12$1(AutoScalingGroupBase$12 outer, AsyncBackup backup, AsyncBackup[] backups,
	            ReturnValueCompletion completion) {
	        super(backup, backups);
	        this.outer = outer;
	        this.completion = completion;
	    }

	    @Override
	    public void run(MessageReply reply) {
	        if (!reply.isSuccess()) {
	            completion.fail(reply.getError());
	            return;
	        }
	
	        AutoScalingRemoveInstancesReply r = (AutoScalingRemoveInstancesReply) reply;
	        RemoveInstancesResult result = r.getResult();
	        // Skipped when the UUID list is null or empty, so the group is not touched when
	        // nothing was removed.
	        if (result.getInstanceUuids()!=null&&result.getInstanceUuids().size()>0){
	        	  outer.outer.deleteInstancesFromScalingGroup(result.getInstanceUuids());
	        }
	    
	        // Extensions are notified only after the group update, and the completion fires only
	        // after every extension has returned.
	        for (AutoScalingGroupRemoveInstancesActionExtensionPoint ext : outer.outer.pluginRgty.getExtensionList(AutoScalingGroupRemoveInstancesActionExtensionPoint.class)) {
	            ext.afterRemoveInstancesSuccess(outer.outer.self.getUuid(), result);
	        }

	        completion.success(result);
	    }
	}
