/*
 * Closure that runs success_aroundBody2 on the completion at index 0 of its arguments, placing the
 * single-call advice inside the backup advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$7$4$1$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$7$4$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$7$4$1.success_aroundBody2((AutoScalingGroupBase$7$4$1) args[0]);
        return null;
    }
}
