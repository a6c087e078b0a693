/*
 * An around-closure that lets AsyncSafeAspect's around advice proceed into handle_aroundBody8 of
 * AutoScalingGroupBase. run() reads only the packed state and never its own arguments.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateInstancesActionMsg;

/**
 * Runs the handler body for AutoScalingGroupCreateInstancesActionMsg; state holds group, message
 * and join point in that order.
 */
public class AutoScalingGroupBase$AjcClosure9 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure9(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase.handle_aroundBody8((AutoScalingGroupBase)state[0], (AutoScalingGroupCreateInstancesActionMsg)state[1], (JoinPoint)state[2]);
        // The body returns void, so proceeding always yields null.
        return null;
    }
}
