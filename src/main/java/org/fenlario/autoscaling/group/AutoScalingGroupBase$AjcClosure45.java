/*
 * Closure through which AspectJ around advice proceeds into handle_aroundBody44, the handler for a
 * DetachAutoScalingTemplateFromGroupMsg on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.template.DetachAutoScalingTemplateFromGroupMsg;

public class AutoScalingGroupBase$AjcClosure45 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Casts three state slots in fixed order; the body's result is dropped and null returned.
        AutoScalingGroupBase.handle_aroundBody44((AutoScalingGroupBase) state[0], (DetachAutoScalingTemplateFromGroupMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
