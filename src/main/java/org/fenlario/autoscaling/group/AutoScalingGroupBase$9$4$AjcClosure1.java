/*
 * Around closure that calls handle_aroundBody0 with the handler from args[0] and with the error
 * code and data map stored at construction in state[1] and state[2].
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoScalingGroupBase$9$4$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$9$4$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase$9$4.handle_aroundBody0((AutoScalingGroupBase$9$4)args[0], (ErrorCode)state[1], (Map)state[2]);
        return null;
    }
}
