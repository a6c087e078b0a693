/*
 * Around closure for the inner fail body: it runs fail_aroundBody4 with the completion from
 * args[0] and the error code stored at construction in state[1], which logs and advances the
 * trigger.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$9$2$1$AjcClosure5 extends AroundClosure {
    public AutoScalingGroupBase$9$2$1$AjcClosure5(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase$9$2$1.fail_aroundBody4((AutoScalingGroupBase$9$2$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
