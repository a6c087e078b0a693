/*
 * Around closure that the async-backup advice proceeds through on success; it runs
 * success_aroundBody2, which puts the real success body behind the single-call advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$9$2$1$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$9$2$1$AjcClosure3(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase$9$2$1.success_aroundBody2((AutoScalingGroupBase$9$2$1)args[0]);
        return null;
    }
}
