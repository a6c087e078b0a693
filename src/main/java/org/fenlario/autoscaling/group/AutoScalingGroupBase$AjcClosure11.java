/*
 * Around closure that calls doCreateInstancesAction_aroundBody10 with the group, the
 * create-instances action message, the result completion and the join point from its stored state.
 * It ignores the args passed to run and returns null, as the wrapped body returns nothing.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateInstancesActionMsg;
import org.fenlario.header.core.ReturnValueCompletion;

public class AutoScalingGroupBase$AjcClosure11 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure11(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase.doCreateInstancesAction_aroundBody10((AutoScalingGroupBase)state[0], (AutoScalingGroupCreateInstancesActionMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
