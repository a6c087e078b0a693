/*
 * Replays the handling of an ExecuteAutoScalingGroupRuleMsg: when AspectJ around advice proceeds,
 * run calls handle_aroundBody74 on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.ExecuteAutoScalingGroupRuleMsg;

public class AutoScalingGroupBase$AjcClosure75 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // A state array built in a different order makes these casts throw.
        AutoScalingGroupBase.handle_aroundBody74((AutoScalingGroupBase) state[0], (ExecuteAutoScalingGroupRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
