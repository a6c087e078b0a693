/*
 * Replays the handling of a DeleteAutoScalingRuleTriggerMsg: when AspectJ around advice proceeds,
 * run invokes handle_aroundBody34 on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg;

public class AutoScalingGroupBase$AjcClosure35 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only the state array is consulted; run's own args parameter plays no part, and null is
        // returned.
        AutoScalingGroupBase.handle_aroundBody34((AutoScalingGroupBase) state[0], (DeleteAutoScalingRuleTriggerMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
