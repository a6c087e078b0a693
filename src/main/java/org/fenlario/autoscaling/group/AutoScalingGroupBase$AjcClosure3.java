/*
 * Closure through which AspectJ around advice proceeds into handle_aroundBody2, the handler for an
 * APICreateAutoScalingGroupRemovalInstanceRuleMsg on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingGroupRemovalInstanceRuleMsg;

public class AutoScalingGroupBase$AjcClosure3 extends AroundClosure {
    /**
     * The args array passed here becomes the AroundClosure state that run reads back by index.
     */
    public AutoScalingGroupBase$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // A mismatched or shorter state array fails here with a cast or index exception.
        AutoScalingGroupBase.handle_aroundBody2((AutoScalingGroupBase) state[0], (APICreateAutoScalingGroupRemovalInstanceRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
