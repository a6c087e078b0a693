/*
 * Around-closure that proceeds into success_aroundBody2, passing only the completion object; no
 * result value travels with it.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$15$1$AjcClosure3 extends AroundClosure {
	public AutoScalingGroupBase$15$1$AjcClosure3(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$15$1.success_aroundBody2((AutoScalingGroupBase$15$1)args[0]);
		return null;
	}
}
