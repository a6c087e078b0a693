/*
 * Around-closure that lets the single-call advice proceed into success_aroundBody0, the innermost
 * success step, which sets the result on the reply and sends it.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;

public class AutoScalingGroupBase$13$AjcClosure1 extends AroundClosure {
	public AutoScalingGroupBase$13$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$13.success_aroundBody0((AutoScalingGroupBase$13)args[0], (RemoveInstancesResult)state[1]);
		return null;
	}
}
