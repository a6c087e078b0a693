/*
 * Lets AspectJ around advice proceed into doDeleteAutoScalingGroupRuleTrigger_aroundBody36,
 * passing two strings and a Completion held in the closure state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AutoScalingGroupBase$AjcClosure37 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The two String slots are passed positionally, so swapping state[1] and state[2] would
        // swap the arguments silently.
        AutoScalingGroupBase.doDeleteAutoScalingGroupRuleTrigger_aroundBody36((AutoScalingGroupBase) state[0], (String) state[1], (String) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
