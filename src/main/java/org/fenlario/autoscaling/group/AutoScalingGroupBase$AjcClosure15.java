/*
 * Around closure that calls rollbackNewlyCreatedVmInstances_aroundBody14 with the group, the list,
 * the completion and the join point from its stored state; the args given to run are ignored.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AutoScalingGroupBase$AjcClosure15 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure15(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase.rollbackNewlyCreatedVmInstances_aroundBody14((AutoScalingGroupBase)state[0], (List)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
