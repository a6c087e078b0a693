/*
 * Carries the flow, the two shared lists, one destroy message, the loop completion and the join
 * point, so the async-safe aspect can run lambda$0_aroundBody0, which sends that message on the
 * bus.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.vm.DestroyVmInstanceMsg;

public class AutoScalingGroupBase$9$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$9$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$9$1.lambda$0_aroundBody0((AutoScalingGroupBase$9$1)state[0], (List)state[1], (List)state[2], (DestroyVmInstanceMsg)state[3], (WhileCompletion)state[4], (JoinPoint)state[5]);
        return null;
    }
}
