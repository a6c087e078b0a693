/*
 * Closure handed to CompletionSingleCallAspect by success_aroundBody2. It takes the completion
 * from args[0] and the uuid list from the saved state, then calls success_aroundBody0.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$11$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$11$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$11.success_aroundBody0((AutoScalingGroupBase$11) args[0], (List) state[1]);
        return null;
    }
}
