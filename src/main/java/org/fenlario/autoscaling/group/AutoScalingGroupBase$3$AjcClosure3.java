/*
 * Closure handed to the async-backup around advice in AutoScalingGroupBase$3.run; running it
 * continues into runWithLogSafe for the carried task and chain.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$3$AjcClosure3 extends AroundClosure { 
	public AutoScalingGroupBase$3$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$3.runWithLogSafe(((AutoScalingGroupBase$3)args[0]), (SyncTaskChain)state[1]);
		return null;
	}
}
