/*
 * Closure that runs fail_aroundBody4, taking the completion from its arguments and the error code
 * from index 1 of the state captured at construction.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$7$4$1$AjcClosure5 extends AroundClosure {
    public AutoScalingGroupBase$7$4$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$7$4$1.fail_aroundBody4((AutoScalingGroupBase$7$4$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
