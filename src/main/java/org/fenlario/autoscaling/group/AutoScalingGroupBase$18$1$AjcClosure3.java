/*
 * This is the closure AsyncBackupAspect gets from success. run calls success_aroundBody2, which
 * adds the single call aspect, for the completion in args[0].
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$18$1$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$18$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$18$1.success_aroundBody2((AutoScalingGroupBase$18$1)args[0]);
        return null;
    }
}
