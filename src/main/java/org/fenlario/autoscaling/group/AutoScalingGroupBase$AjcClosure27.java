/*
 * Lets AspectJ around advice proceed into handle_aroundBody26, which handles a
 * TriggerAutoScalingGroupRuleMsg for the AutoScalingGroupBase captured in the closure state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleMsg;

public class AutoScalingGroupBase$AjcClosure27 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads only state, never args; the body's result is not passed back, so run always
        // returns null.
        AutoScalingGroupBase.handle_aroundBody26((AutoScalingGroupBase) state[0], (TriggerAutoScalingGroupRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
