/*
 * Lets AspectJ around advice proceed into handle_aroundBody66, which handles an
 * APIUpdateAutoScalingGroupRemovalInstanceRuleMsg for the group in the closure state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingGroupRemovalInstanceRuleMsg;

public class AutoScalingGroupBase$AjcClosure67 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only state is read, never args; the casts follow the order group, message, join point.
        AutoScalingGroupBase.handle_aroundBody66((AutoScalingGroupBase) state[0], (APIUpdateAutoScalingGroupRemovalInstanceRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
