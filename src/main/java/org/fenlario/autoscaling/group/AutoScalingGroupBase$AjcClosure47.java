/*
 * Lets AspectJ around advice proceed into handle_aroundBody46, which handles an
 * APIDeleteAutoScalingRuleMsg for the AutoScalingGroupBase held in the closure state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.APIDeleteAutoScalingRuleMsg;

public class AutoScalingGroupBase$AjcClosure47 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args parameter goes unused; the state slots are group, message and join point.
        AutoScalingGroupBase.handle_aroundBody46((AutoScalingGroupBase) state[0], (APIDeleteAutoScalingRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
