/*
 * Closure that runs fail_aroundBody6 with the completion from its arguments and the error code
 * from captured state index 1, adding the single-call advice layer.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$7$4$1$AjcClosure7 extends AroundClosure {
    public AutoScalingGroupBase$7$4$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$7$4$1.fail_aroundBody6((AutoScalingGroupBase$7$4$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
