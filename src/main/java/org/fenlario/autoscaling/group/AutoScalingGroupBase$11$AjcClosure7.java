/*
 * Closure handed to AsyncBackupAspect by fail. It takes the completion from args[0] and the error
 * code from the saved state, then calls fail_aroundBody6.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$11$AjcClosure7 extends AroundClosure {
    public AutoScalingGroupBase$11$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$11.fail_aroundBody6((AutoScalingGroupBase$11) args[0], (ErrorCode) state[1]);
        return null;
    }
}
