/*
 * This is the innermost success closure. run calls success_aroundBody0, which sends the reply and
 * advances the chain, for the completion in args[0].
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$18$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$18$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$18$1.success_aroundBody0((AutoScalingGroupBase$18$1)args[0]);
        return null;
    }
}
