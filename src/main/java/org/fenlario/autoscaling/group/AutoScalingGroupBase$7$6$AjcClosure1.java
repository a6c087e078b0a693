/*
 * Closure that runs the error handler's body, taking the handler from its arguments and the error
 * code and data map from captured state indexes 1 and 2.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$7$6$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$6$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$7$6.handle_aroundBody0((AutoScalingGroupBase$7$6) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
