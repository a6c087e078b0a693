/*
 * Around closure that calls destroyVmInstanceWithDataVolume_aroundBody16 with the group, the list,
 * the result completion and the join point from its stored state; the args given to run are not
 * read.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class AutoScalingGroupBase$AjcClosure17 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure17(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase.destroyVmInstanceWithDataVolume_aroundBody16((AutoScalingGroupBase)state[0], (List)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
