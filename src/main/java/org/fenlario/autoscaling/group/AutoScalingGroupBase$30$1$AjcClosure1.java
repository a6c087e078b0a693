/*
 * Innermost closure of the success path: running it calls notifyNext, which advances the flow
 * trigger of the carried completion.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$30$1$AjcClosure1 extends AroundClosure { 
	public AutoScalingGroupBase$30$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$30$1.notifyNext(((AutoScalingGroupBase$30$1)args[0]));
		return null;
	}
}
