/*
 * Around-closure that lets the async-backup advice proceed into success_aroundBody2, which in turn
 * wraps the real success step with the single-call guard.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;

public class AutoScalingGroupBase$13$AjcClosure3 extends AroundClosure {
	public AutoScalingGroupBase$13$AjcClosure3(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$13.success_aroundBody2((AutoScalingGroupBase$13)args[0], (RemoveInstancesResult)state[1]);
		return null;
	}
}
