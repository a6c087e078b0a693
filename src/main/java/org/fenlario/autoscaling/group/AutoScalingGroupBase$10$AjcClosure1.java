package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Closure that passes the task from args[0] and the chain held in its saved state on to
 * run_aroundBody0, the removal step.
 */
public class AutoScalingGroupBase$10$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$10$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$10.run_aroundBody0((AutoScalingGroupBase$10) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
