/*
 * Closure handed to around advice; running it calls updateAutoScalingGroup for the task and chain
 * it carries, then returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$3$AjcClosure1 extends AroundClosure { 
	public AutoScalingGroupBase$3$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$3.updateAutoScalingGroup(((AutoScalingGroupBase$3)args[0]), (SyncTaskChain)state[1]);
		return null;
	}
}
