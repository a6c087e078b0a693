/*
 * Closure handed to AsyncBackupAspect by AutoScalingGroupBase$10.run. Its run casts args[0] to the
 * task, takes the chain from the saved state and calls run_aroundBody2.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$10$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$10$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$10.run_aroundBody2((AutoScalingGroupBase$10) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
