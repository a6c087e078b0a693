/*
 * Around closure that, when its advice proceeds, calls handle_aroundBody0 with the group, the
 * APICreateAutoScalingGroupAddingNewInstanceRuleMsg and the join point stored in state at
 * construction; the args given to run are not read.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingGroupAddingNewInstanceRuleMsg;

public class AutoScalingGroupBase$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase.handle_aroundBody0((AutoScalingGroupBase)state[0], (APICreateAutoScalingGroupAddingNewInstanceRuleMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
