/*
 * Lets AspectJ around advice proceed into handle_aroundBody76, which handles an
 * APIUpdateAutoScalingGroupInstanceMsg for the captured group and join point.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.instance.APIUpdateAutoScalingGroupInstanceMsg;

public class AutoScalingGroupBase$AjcClosure77 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only state is consulted; the body's outcome is not returned, so run yields null.
        AutoScalingGroupBase.handle_aroundBody76((AutoScalingGroupBase) state[0], (APIUpdateAutoScalingGroupInstanceMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
