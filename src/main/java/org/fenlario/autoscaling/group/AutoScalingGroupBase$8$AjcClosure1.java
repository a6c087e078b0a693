/*
 * Carries the completion and its removal result so the single-call aspect can run
 * success_aroundBody0, the inner success body of AutoScalingGroupBase$8.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;

public class AutoScalingGroupBase$8$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$8$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$8.success_aroundBody0((AutoScalingGroupBase$8)args[0], (RemoveInstancesResult)state[1]);
        return null;
    }
}
