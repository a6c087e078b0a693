/*
 * Replays the handling of an APIDetachAutoScalingTemplateFromGroupMsg: when AspectJ around advice
 * proceeds, run calls handle_aroundBody42 with the captured group and message.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupMsg;

public class AutoScalingGroupBase$AjcClosure43 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Ignores args and reads state; a wrongly typed slot raises a ClassCastException here.
        AutoScalingGroupBase.handle_aroundBody42((AutoScalingGroupBase) state[0], (APIDetachAutoScalingTemplateFromGroupMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
