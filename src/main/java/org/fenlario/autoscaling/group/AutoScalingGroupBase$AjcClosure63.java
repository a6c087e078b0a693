/*
 * Closure through which AspectJ around advice proceeds into handle_aroundBody62, the handler for
 * an APIUpdateAutoScalingRuleMsg on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleMsg;

public class AutoScalingGroupBase$AjcClosure63 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args; a state array of the wrong shape fails here with a cast or index error.
        AutoScalingGroupBase.handle_aroundBody62((AutoScalingGroupBase) state[0], (APIUpdateAutoScalingRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
