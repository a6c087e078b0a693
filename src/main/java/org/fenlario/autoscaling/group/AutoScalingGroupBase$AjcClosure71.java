/*
 * Lets AspectJ around advice proceed into handle_aroundBody70, which handles a
 * GetRemoveTargetVmInstanceListMsg for the group held in the closure state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.instance.vm.GetRemoveTargetVmInstanceListMsg;

public class AutoScalingGroupBase$AjcClosure71 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Casts three fixed state slots; any reply comes from the body, and run returns null.
        AutoScalingGroupBase.handle_aroundBody70((AutoScalingGroupBase) state[0], (GetRemoveTargetVmInstanceListMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
