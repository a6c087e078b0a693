/*
 * Lets AspectJ around advice proceed into handle_aroundBody58 for an APIDeleteAutoScalingGroupMsg
 * held with its group in the closure state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$AjcClosure59 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads only state, ordered group, message, join point.
        AutoScalingGroupBase.handle_aroundBody58((AutoScalingGroupBase) state[0], (APIDeleteAutoScalingGroupMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
