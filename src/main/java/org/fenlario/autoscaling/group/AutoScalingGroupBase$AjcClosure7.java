/*
 * Replays the handling of a CreateAutoScalingGroupActivityMsg: when AspectJ around advice
 * proceeds, run calls handle_aroundBody6 with the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityMsg;

public class AutoScalingGroupBase$AjcClosure7 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args; state must be ordered group, message, join point for the casts to succeed.
        AutoScalingGroupBase.handle_aroundBody6((AutoScalingGroupBase) state[0], (CreateAutoScalingGroupActivityMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
