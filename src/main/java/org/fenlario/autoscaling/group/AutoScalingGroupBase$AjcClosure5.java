/*
 * Closure through which AspectJ around advice proceeds into handle_aroundBody4 for an
 * APIUpdateAutoScalingGroupMsg on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$AjcClosure5 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads state rather than args and always returns null.
        AutoScalingGroupBase.handle_aroundBody4((AutoScalingGroupBase) state[0], (APIUpdateAutoScalingGroupMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
