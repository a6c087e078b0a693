/*
 * Lets the async-backup aspect run done_aroundBody0 of AutoScalingGroupBase$9$1$2 with the saved
 * error code list.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AutoScalingGroupBase$9$1$2$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$9$1$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$9$1$2.done_aroundBody0((AutoScalingGroupBase$9$1$2)args[0], (ErrorCodeList)state[1]);
        return null;
    }
}
