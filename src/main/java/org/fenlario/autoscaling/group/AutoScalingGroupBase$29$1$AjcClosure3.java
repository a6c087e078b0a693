/*
 * Closure the async-backup advice receives on success. Proceeding calls success_aroundBody2, which
 * adds the single-call advice around the body.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$29$1$AjcClosure3 extends AroundClosure {
	public AutoScalingGroupBase$29$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$29$1.success_aroundBody2((AutoScalingGroupBase$29$1) args[0]);
		return null;
	}
}
