/*
 * Holds the six values sendCreateVmInstanceMsg captures: flow, inventory list, trigger, message,
 * While completion and join point. When AsyncSafeAspect's around advice proceeds, it unpacks them
 * by position from state into createVmBody.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.vm.CreateVmInstanceMsg;

public class AutoScalingGroupBase$7$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices 0 to 5 must match the array order built in sendCreateVmInstanceMsg; reordering
        // either side breaks these casts.
        AutoScalingGroupBase$7$1.createVmBody((AutoScalingGroupBase$7$1) state[0], (List) state[1], (FlowTrigger) state[2], (CreateVmInstanceMsg) state[3], (WhileCompletion) state[4], (JoinPoint) state[5]);
        return null;
    }
}
