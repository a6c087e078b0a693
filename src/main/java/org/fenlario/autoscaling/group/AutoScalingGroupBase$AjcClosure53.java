/*
 * Closure through which AspectJ around advice proceeds into handle_aroundBody52 for an
 * APIChangeAutoScalingGroupStateMsg on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$AjcClosure53 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only state is used; null is returned whatever the body does.
        AutoScalingGroupBase.handle_aroundBody52((AutoScalingGroupBase) state[0], (APIChangeAutoScalingGroupStateMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
