/*
 * Innermost closure of the delete task: proceeding runs run_aroundBody0 with the task and its
 * chain, which starts the group deletion.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$28$AjcClosure1 extends AroundClosure {
	public AutoScalingGroupBase$28$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$28.run_aroundBody0((AutoScalingGroupBase$28) args[0], (SyncTaskChain) state[1]);
		return null;
	}
}
