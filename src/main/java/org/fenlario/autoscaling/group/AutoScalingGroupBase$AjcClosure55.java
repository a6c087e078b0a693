/*
 * Replays the handling of a DeleteAutoScalingGroupActivityMsg: when AspectJ around advice
 * proceeds, run calls handle_aroundBody54 with the captured group and message.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.DeleteAutoScalingGroupActivityMsg;

public class AutoScalingGroupBase$AjcClosure55 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args parameter is ignored; state order must be group, message, join point.
        AutoScalingGroupBase.handle_aroundBody54((AutoScalingGroupBase) state[0], (DeleteAutoScalingGroupActivityMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
