/*
 * Lets AspectJ around advice proceed into doDeleteAutoScalingGroup_aroundBody60, passing an id
 * string, an APIDeleteMessage.DeletionMode and a Completion from the closure state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.APIDeleteMessage;

public class AutoScalingGroupBase$AjcClosure61 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The deletion mode in state[2] and the Completion in state[3] are forwarded unchanged;
        // the join point sits last at index 4.
        AutoScalingGroupBase.doDeleteAutoScalingGroup_aroundBody60((AutoScalingGroupBase) state[0], (String) state[1], (APIDeleteMessage.DeletionMode) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
