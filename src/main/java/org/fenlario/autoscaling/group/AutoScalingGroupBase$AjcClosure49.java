/*
 * Replays the handling of an APIDeleteAutoScalingRuleTriggerMsg: when AspectJ around advice
 * proceeds, run calls handle_aroundBody48 on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.trigger.APIDeleteAutoScalingRuleTriggerMsg;

public class AutoScalingGroupBase$AjcClosure49 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // State must be ordered group, message, join point, or the casts here throw.
        AutoScalingGroupBase.handle_aroundBody48((AutoScalingGroupBase) state[0], (APIDeleteAutoScalingRuleTriggerMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
