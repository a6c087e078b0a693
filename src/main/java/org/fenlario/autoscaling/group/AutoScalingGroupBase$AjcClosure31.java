/*
 * Lets AspectJ around advice proceed into doDeleteAutoScalingGroupInstance_aroundBody30, passing
 * an id string, a boolean flag and a Completion taken from the closure state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.Completion;

public class AutoScalingGroupBase$AjcClosure31 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The flag sits boxed in state[2] and is unboxed through Conversions.booleanValue; the
        // Completion in state[3] is forwarded unchanged.
        AutoScalingGroupBase.doDeleteAutoScalingGroupInstance_aroundBody30((AutoScalingGroupBase) state[0], (String) state[1], Conversions.booleanValue(state[2]), (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
