/*
 * Closure through which AspectJ around advice proceeds into handle_aroundBody72, the handler for
 * an APIExecuteAutoScalingRuleMsg on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.APIExecuteAutoScalingRuleMsg;

public class AutoScalingGroupBase$AjcClosure73 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads state, not args; slot order is group, message, join point.
        AutoScalingGroupBase.handle_aroundBody72((AutoScalingGroupBase) state[0], (APIExecuteAutoScalingRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
