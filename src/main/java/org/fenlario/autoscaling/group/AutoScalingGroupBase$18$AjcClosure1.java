/*
 * Closure over a rule trigger task. run calls AutoScalingGroupBase$18.run_aroundBody0 with the
 * task from args[0] and the SyncTaskChain from state[1], returning null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$18$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$18$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$18.run_aroundBody0((AutoScalingGroupBase$18)args[0], (SyncTaskChain)this.state[1]);
        return null;
    }
}
