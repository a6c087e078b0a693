/*
 * Around-closure that proceeds into success_aroundBody0 of the enclosing completion, passing only
 * that completion, with no result value.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$15$1$AjcClosure1 extends AroundClosure {
	public AutoScalingGroupBase$15$1$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$15$1.success_aroundBody0((AutoScalingGroupBase$15$1)args[0]);
		return null;
	}
}
