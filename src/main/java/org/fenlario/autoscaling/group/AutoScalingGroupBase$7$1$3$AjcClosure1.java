/*
 * Innermost closure on the success path: once CompletionSingleCallAspect lets the call through, it
 * runs rollbackOnSuccess on the completion in args[0].
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$7$1$3$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$1$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AutoScalingGroupBase$7$1$3.rollbackOnSuccess((AutoScalingGroupBase$7$1$3) args[0]);
        return null;
    }
}
