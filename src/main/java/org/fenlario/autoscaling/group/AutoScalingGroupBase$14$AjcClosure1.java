/*
 * Around-closure that lets the log-safe advice proceed into run_aroundBody0, the rule-trigger task
 * body, with the task and the stored chain.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$14$AjcClosure1 extends AroundClosure {
	public AutoScalingGroupBase$14$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$14.run_aroundBody0((AutoScalingGroupBase$14)args[0], (SyncTaskChain)state[1]);
		return null;
	}
}
