/*
 * Resumes fail_aroundBody6 of AutoScalingGroupBase$10$1. It takes the callback from args[0] and
 * the ErrorCode from state[1], and returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$10$1$AjcClosure7 extends AroundClosure {
    public AutoScalingGroupBase$10$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$10$1.fail_aroundBody6((AutoScalingGroupBase$10$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
