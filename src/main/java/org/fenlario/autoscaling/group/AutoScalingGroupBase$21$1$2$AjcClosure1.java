/*
 * Closure that runs done_aroundBody0 with the completion from the run arguments and the
 * ErrorCodeList from stored state index 1 once the loop finishes.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AutoScalingGroupBase$21$1$2$AjcClosure1 extends AroundClosure {

    public AutoScalingGroupBase$21$1$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$21$1$2.done_aroundBody0((AutoScalingGroupBase$21$1$2)args[0], (ErrorCodeList)state[1]);
        return null;
    }
}
