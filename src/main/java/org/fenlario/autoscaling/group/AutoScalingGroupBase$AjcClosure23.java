/*
 * Around closure that calls getRemoveInstanceUuids_aroundBody22 with the group, the
 * remove-instances action message, the result completion and the join point from its stored state.
 * It ignores the args passed to run and returns null, since the outcome reaches the caller through
 * the completion.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionMsg;
import org.fenlario.header.core.ReturnValueCompletion;

public class AutoScalingGroupBase$AjcClosure23 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure23(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase.getRemoveInstanceUuids_aroundBody22((AutoScalingGroupBase)state[0], (AutoScalingGroupRemoveInstancesActionMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
