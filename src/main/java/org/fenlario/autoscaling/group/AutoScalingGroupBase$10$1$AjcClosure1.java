/*
 * Lets an around advice resume success_aroundBody0 of AutoScalingGroupBase$10$1. It takes the
 * callback from args[0] and the RemoveInstancesResult from state[1], and returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;

public class AutoScalingGroupBase$10$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$10$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$10$1.success_aroundBody0((AutoScalingGroupBase$10$1)args[0], (RemoveInstancesResult)state[1]);
        return null;
    }
}
