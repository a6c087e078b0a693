/*
 * This is the closure AsyncBackupAspect gets from fail. run calls fail_aroundBody6 with the
 * completion from args[0] and the error code from state[1], returning null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$18$1$AjcClosure7 extends AroundClosure {
    public AutoScalingGroupBase$18$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$18$1.fail_aroundBody6((AutoScalingGroupBase$18$1)args[0], (ErrorCode)this.state[1]);
        return null;
    }
}
