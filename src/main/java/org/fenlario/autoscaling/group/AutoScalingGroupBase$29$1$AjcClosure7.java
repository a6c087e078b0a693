/*
 * Closure the async-backup advice receives on failure. Proceeding calls fail_aroundBody6, which
 * wraps the failure body in the single-call advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$29$1$AjcClosure7 extends AroundClosure {
	public AutoScalingGroupBase$29$1$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		AutoScalingGroupBase$29$1.fail_aroundBody6((AutoScalingGroupBase$29$1) args[0], (ErrorCode) state[1]);
		return null;
	}
}
