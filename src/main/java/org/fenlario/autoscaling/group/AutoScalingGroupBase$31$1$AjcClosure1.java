package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body that invokes success_aroundBody0 on the completion in args[0].
 */
public class AutoScalingGroupBase$31$1$AjcClosure1 extends AroundClosure { 
	public AutoScalingGroupBase$31$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AutoScalingGroupBase$31$1.success_aroundBody0(((AutoScalingGroupBase$31$1)args[0]));
		return null;
	}
}
