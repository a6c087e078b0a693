/*
 * Around closure that calls handle_aroundBody12 with the group, the
 * AutoScalingGroupCreateVmInstancesMsg and the join point stored in state; the args given to run
 * are not read.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;

public class AutoScalingGroupBase$AjcClosure13 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure13(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase.handle_aroundBody12((AutoScalingGroupBase)state[0], (AutoScalingGroupCreateVmInstancesMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
