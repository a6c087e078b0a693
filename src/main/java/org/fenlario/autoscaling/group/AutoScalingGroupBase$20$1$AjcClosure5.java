/*
 * Closure running fail_aroundBody4 with the completion from the run arguments and the error code
 * from stored state index 1, sending the failed reply.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$20$1$AjcClosure5 extends AroundClosure {

    public AutoScalingGroupBase$20$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$20$1.fail_aroundBody4((AutoScalingGroupBase$20$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
