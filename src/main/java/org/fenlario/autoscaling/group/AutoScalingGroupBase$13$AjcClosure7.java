/*
 * Around-closure that lets the async-backup advice proceed into fail_aroundBody6, which adds the
 * single-call guard around the failure step.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$13$AjcClosure7 extends AroundClosure {
	public AutoScalingGroupBase$13$AjcClosure7(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$13.fail_aroundBody6((AutoScalingGroupBase$13)args[0], (ErrorCode)state[1]);
		return null;
	}
}
