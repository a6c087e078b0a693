/*
 * Replays the handling of an AutoScalingGroupRemoveVmInstancesMsg: when AspectJ around advice
 * proceeds, run calls handle_aroundBody24 with the captured group and message.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveVmInstancesMsg;

public class AutoScalingGroupBase$AjcClosure25 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args parameter is ignored; state must hold the group, message and join point in that
        // order, or a cast fails.
        AutoScalingGroupBase.handle_aroundBody24((AutoScalingGroupBase) state[0], (AutoScalingGroupRemoveVmInstancesMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
