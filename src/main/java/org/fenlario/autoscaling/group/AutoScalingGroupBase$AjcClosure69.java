/*
 * Closure through which AspectJ around advice proceeds into handle_aroundBody68 for a
 * GetRemoveTargetInstanceListMsg on the captured group.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.instance.GetRemoveTargetInstanceListMsg;

public class AutoScalingGroupBase$AjcClosure69 extends AroundClosure {
    public AutoScalingGroupBase$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Any reply is produced inside the body; run itself returns null.
        AutoScalingGroupBase.handle_aroundBody68((AutoScalingGroupBase) state[0], (GetRemoveTargetInstanceListMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
