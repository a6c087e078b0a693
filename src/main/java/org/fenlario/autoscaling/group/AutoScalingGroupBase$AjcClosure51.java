/*
 * Lets AspectJ around advice proceed into handle_aroundBody50, which handles an
 * APIDeleteAutoScalingGroupInstanceMsg for the captured group and join point.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.instance.APIDeleteAutoScalingGroupInstanceMsg;

public class AutoScalingGroupBase$AjcClosure51 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slots are fixed by index: 0 group, 1 message, 2 join point; a mismatch fails the cast.
        AutoScalingGroupBase.handle_aroundBody50((AutoScalingGroupBase) state[0], (APIDeleteAutoScalingGroupInstanceMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
