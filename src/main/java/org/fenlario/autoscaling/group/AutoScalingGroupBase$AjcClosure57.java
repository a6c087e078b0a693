/*
 * Closure through which AspectJ around advice proceeds into handle_aroundBody56 for a
 * DeleteAutoScalingGroupMsg on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$AjcClosure57 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Casts state in fixed order and discards any result, returning null.
        AutoScalingGroupBase.handle_aroundBody56((AutoScalingGroupBase) state[0], (DeleteAutoScalingGroupMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
