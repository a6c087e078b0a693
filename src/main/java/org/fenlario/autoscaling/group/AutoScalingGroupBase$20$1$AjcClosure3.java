/*
 * Closure that runs success_aroundBody2, which puts the success body under the single-call advice
 * before it replies.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$20$1$AjcClosure3 extends AroundClosure {

    public AutoScalingGroupBase$20$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$20$1.success_aroundBody2((AutoScalingGroupBase$20$1)args[0]);
        return null;
    }
}
