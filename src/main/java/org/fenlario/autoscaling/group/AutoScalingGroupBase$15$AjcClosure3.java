/*
 * This is the closure AsyncBackupAspect receives from the task's run. It calls run_aroundBody2
 * with the task from args[0] and the chain from state[1], and returns null for the void body.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$15$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$15$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$15.run_aroundBody2((AutoScalingGroupBase$15)args[0], (SyncTaskChain)this.state[1]);
        return null;
    }
}
