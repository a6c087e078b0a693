/*
 * Closure that runs the delete body run_aroundBody0 with the task from the run arguments and the
 * chain from stored state index 1.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$20$AjcClosure1 extends AroundClosure {

    public AutoScalingGroupBase$20$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$20.run_aroundBody0((AutoScalingGroupBase$20)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
