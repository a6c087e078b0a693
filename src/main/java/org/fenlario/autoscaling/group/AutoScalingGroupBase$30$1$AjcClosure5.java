/*
 * Innermost closure of the failure path: running it calls notifyFail, passing the carried
 * completion's ErrorCode on to the flow trigger.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$30$1$AjcClosure5 extends AroundClosure { 
	public AutoScalingGroupBase$30$1$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$30$1.notifyFail(((AutoScalingGroupBase$30$1)args[0]), (ErrorCode)state[1]);
		return null;
	}
}
