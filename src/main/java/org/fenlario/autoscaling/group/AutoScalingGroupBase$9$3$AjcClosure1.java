/*
 * Around closure that calls handle_aroundBody0 with the handler from args[0] and the flow data map
 * stored at construction in state[1].
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$9$3$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$9$3$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase$9$3.handle_aroundBody0((AutoScalingGroupBase$9$3)args[0], (Map)state[1]);
        return null;
    }
}
