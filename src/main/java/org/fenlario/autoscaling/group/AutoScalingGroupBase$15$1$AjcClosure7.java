/*
 * Around-closure that proceeds into fail_aroundBody6, passing the completion and the stored error
 * code, in the same way as the success closures.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$15$1$AjcClosure7 extends AroundClosure {
	public AutoScalingGroupBase$15$1$AjcClosure7(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$15$1.fail_aroundBody6((AutoScalingGroupBase$15$1)args[0], (ErrorCode)state[1]);
		return null;
	}
}
