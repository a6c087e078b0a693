/*
 * Lets the async-backup aspect run fail_aroundBody6, which then wraps the fail body in the
 * single-call aspect.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$8$AjcClosure7 extends AroundClosure {
    public AutoScalingGroupBase$8$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$8.fail_aroundBody6((AutoScalingGroupBase$8)args[0], (ErrorCode)state[1]);
        return null;
    }
}
