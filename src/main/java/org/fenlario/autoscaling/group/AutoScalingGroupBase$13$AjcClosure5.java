/*
 * Around-closure that lets the single-call advice proceed into fail_aroundBody4, which sets the
 * error on the reply and sends it.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$13$AjcClosure5 extends AroundClosure {
	public AutoScalingGroupBase$13$AjcClosure5(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$13.fail_aroundBody4((AutoScalingGroupBase$13)args[0], (ErrorCode)state[1]);
		return null;
	}
}
