/*
 * Around-advice closure that runs success_aroundBody0 on the completion at index 0 of its
 * arguments, which calls the trigger's next.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$7$4$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$4$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$7$4$1.success_aroundBody0((AutoScalingGroupBase$7$4$1) args[0]);
        return null;
    }
}
