/*
 * Around-closure that lets the async-backup advice proceed into run_aroundBody2, which adds the
 * log-safe layer around the task body.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$14$AjcClosure3 extends AroundClosure {
	public AutoScalingGroupBase$14$AjcClosure3(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$14.run_aroundBody2((AutoScalingGroupBase$14)args[0], (SyncTaskChain)state[1]);
		return null;
	}
}
