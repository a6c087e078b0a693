/*
 * Lets AspectJ around advice proceed into doDeleteAutoScalingRule_aroundBody40 with the captured
 * group, two strings and a Completion.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AutoScalingGroupBase$AjcClosure41 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The strings are positional, so the order of state[1] and state[2] decides which argument
        // each becomes; the Completion is forwarded unchanged.
        AutoScalingGroupBase.doDeleteAutoScalingRule_aroundBody40((AutoScalingGroupBase) state[0], (String) state[1], (String) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
