/*
 * Resumes run_aroundBody2 of AutoScalingGroupBase$36. It takes the task from args[0] and the
 * SyncTaskChain from state[1], and the result is always null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$36$AjcClosure3 extends AroundClosure {

    public AutoScalingGroupBase$36$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$36.run_aroundBody2((AutoScalingGroupBase$36)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
