/*
 * Closure that runs success_aroundBody0 on the completion taken from the run arguments, replying
 * to the delete message and advancing the chain.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$20$1$AjcClosure1 extends AroundClosure {

    public AutoScalingGroupBase$20$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$20$1.success_aroundBody0((AutoScalingGroupBase$20$1)args[0]);
        return null;
    }
}
