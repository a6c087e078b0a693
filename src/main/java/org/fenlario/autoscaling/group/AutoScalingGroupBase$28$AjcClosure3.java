/*
 * Closure given to the async-backup advice in run. Proceeding calls run_aroundBody2, which adds
 * the log-safe advice around the task body.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$28$AjcClosure3 extends AroundClosure {
	public AutoScalingGroupBase$28$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$28.run_aroundBody2((AutoScalingGroupBase$28) args[0], (SyncTaskChain) state[1]);
		return null;
	}
}
