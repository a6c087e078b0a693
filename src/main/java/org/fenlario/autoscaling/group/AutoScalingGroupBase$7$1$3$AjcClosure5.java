/*
 * Innermost closure on the failure path: after CompletionSingleCallAspect admits the call, it
 * passes the completion and the ErrorCode held in state to rollbackOnFail.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$7$1$3$AjcClosure5 extends AroundClosure {
    public AutoScalingGroupBase$7$1$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AutoScalingGroupBase$7$1$3.rollbackOnFail((AutoScalingGroupBase$7$1$3) args[0], (ErrorCode) state[1]);
        return null;
    }
}
