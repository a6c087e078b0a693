/*
 * Innermost success closure of the delete completion: proceeding runs the real body,
 * success_aroundBody0, which publishes and advances the chain.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$28$1$AjcClosure1 extends AroundClosure {
	public AutoScalingGroupBase$28$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$28$1.success_aroundBody0((AutoScalingGroupBase$28$1) args[0]);
		return null;
	}
}
