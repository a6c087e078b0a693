/*
 * Around closure that, when the single-call advice proceeds, runs success_aroundBody0 on the
 * completion passed in args[0], which advances that completion's flow trigger.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$9$2$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$9$2$1$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        AutoScalingGroupBase$9$2$1.success_aroundBody0((AutoScalingGroupBase$9$2$1)args[0]);
        return null;
    }
}
