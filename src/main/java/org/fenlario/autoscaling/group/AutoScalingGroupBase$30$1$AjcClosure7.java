/*
 * Closure given to the async-backup advice in fail(); running it calls failOnce with the carried
 * completion and ErrorCode, adding single-call advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$30$1$AjcClosure7 extends AroundClosure { 
	public AutoScalingGroupBase$30$1$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$30$1.failOnce(((AutoScalingGroupBase$30$1)args[0]), (ErrorCode)state[1]);
		return null;
	}
}
