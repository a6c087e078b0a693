/*
 * Lets the single-call aspect run fail_aroundBody4, the logging body of
 * AutoScalingGroupBase$8.fail, with the saved error code.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$8$AjcClosure5 extends AroundClosure {
    public AutoScalingGroupBase$8$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$8.fail_aroundBody4((AutoScalingGroupBase$8)args[0], (ErrorCode)state[1]);
        return null;
    }
}
