/*
 * Around closure that the async-backup advice proceeds through on failure; it runs
 * fail_aroundBody6 with the completion from args[0] and the error code held in state[1].
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$9$2$1$AjcClosure7 extends AroundClosure {
    public AutoScalingGroupBase$9$2$1$AjcClosure7(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase$9$2$1.fail_aroundBody6((AutoScalingGroupBase$9$2$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
