package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body that invokes success_aroundBody2 on the completion in args[0].
 */
public class AutoScalingGroupBase$31$1$AjcClosure3 extends AroundClosure { 
	public AutoScalingGroupBase$31$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AutoScalingGroupBase$31$1.success_aroundBody2(((AutoScalingGroupBase$31$1)args[0]));
		return null;
	}
}
