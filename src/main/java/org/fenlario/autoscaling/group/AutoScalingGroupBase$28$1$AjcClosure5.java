/*
 * Innermost failure closure: proceeding passes the completion and its error code to
 * fail_aroundBody4, which records the error on the event and publishes it.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$28$1$AjcClosure5 extends AroundClosure {
	public AutoScalingGroupBase$28$1$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$28$1.fail_aroundBody4((AutoScalingGroupBase$28$1) args[0], (ErrorCode) state[1]);
		return null;
	}
}
