/*
 * Innermost success closure of the flow completion: proceeding runs success_aroundBody0, which
 * moves the flow trigger on to its next step.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$29$1$AjcClosure1 extends AroundClosure {
	public AutoScalingGroupBase$29$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$29$1.success_aroundBody0((AutoScalingGroupBase$29$1) args[0]);
		return null;
	}
}
