/*
 * Closure through which AspectJ around advice proceeds into deleteInstanceDirectly_aroundBody32
 * with the captured group, an id string and a Completion.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AutoScalingGroupBase$AjcClosure33 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Four state slots are read: group, string, Completion, then join point at index 3.
        AutoScalingGroupBase.deleteInstanceDirectly_aroundBody32((AutoScalingGroupBase) state[0], (String) state[1], (Completion) state[2], (JoinPoint) state[3]);
        return null;
    }
}
