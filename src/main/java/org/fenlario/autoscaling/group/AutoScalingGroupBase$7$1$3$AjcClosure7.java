/*
 * Closure that fail() hands to AsyncBackupAspect; running it calls failOnce with the completion
 * and ErrorCode, which then applies the single-call guard.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$7$1$3$AjcClosure7 extends AroundClosure {
    public AutoScalingGroupBase$7$1$3$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AutoScalingGroupBase$7$1$3.failOnce((AutoScalingGroupBase$7$1$3) args[0], (ErrorCode) state[1]);
        return null;
    }
}
