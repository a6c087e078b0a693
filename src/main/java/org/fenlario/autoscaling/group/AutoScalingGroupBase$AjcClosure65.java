/*
 * Replays the handling of an APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg: when AspectJ
 * around advice proceeds, run calls handle_aroundBody64 on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg;

public class AutoScalingGroupBase$AjcClosure65 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // State slots are group, message and join point, in that order; null is always returned.
        AutoScalingGroupBase.handle_aroundBody64((AutoScalingGroupBase) state[0], (APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
