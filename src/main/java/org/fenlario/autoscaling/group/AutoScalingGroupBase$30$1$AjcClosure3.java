/*
 * Closure given to the async-backup advice in success(); running it calls successOnce, which wraps
 * the next step in single-call advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$30$1$AjcClosure3 extends AroundClosure { 
	public AutoScalingGroupBase$30$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$30$1.successOnce(((AutoScalingGroupBase$30$1)args[0]));
		return null;
	}
}
