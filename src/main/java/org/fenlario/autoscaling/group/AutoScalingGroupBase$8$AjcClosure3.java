/*
 * Carries the completion and its removal result so the async-backup aspect can run
 * success_aroundBody2, which then adds the single-call aspect.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;

public class AutoScalingGroupBase$8$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$8$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$8.success_aroundBody2((AutoScalingGroupBase$8)args[0], (RemoveInstancesResult)state[1]);
        return null;
    }
}
