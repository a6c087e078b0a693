/*
 * Closure that AspectJ around advice uses to proceed into handle_aroundBody38, which handles a
 * DeleteAutoScalingRuleMsg for the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.DeleteAutoScalingRuleMsg;

public class AutoScalingGroupBase$AjcClosure39 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The cast order of state must match how the closure was built: group, message, join
        // point.
        AutoScalingGroupBase.handle_aroundBody38((AutoScalingGroupBase) state[0], (DeleteAutoScalingRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
