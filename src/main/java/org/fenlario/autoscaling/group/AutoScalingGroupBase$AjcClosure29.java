/*
 * Wraps the handling of a DeleteAutoScalingGroupInstanceMsg so AspectJ around advice can proceed
 * into handle_aroundBody28 with the captured group, message and join point.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.instance.DeleteAutoScalingGroupInstanceMsg;

public class AutoScalingGroupBase$AjcClosure29 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // State index order is fixed: 0 is the group, 1 the message, 2 the join point.
        AutoScalingGroupBase.handle_aroundBody28((AutoScalingGroupBase) state[0], (DeleteAutoScalingGroupInstanceMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
