/*
 * Around closure that calls handle_aroundBody18 with the group, the
 * AutoScalingGroupRemoveInstancesActionMsg and the join point stored in state at construction; the
 * args given to run are not read.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionMsg;

public class AutoScalingGroupBase$AjcClosure19 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure19(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase.handle_aroundBody18((AutoScalingGroupBase)state[0], (AutoScalingGroupRemoveInstancesActionMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
