/*
 * AutoScalingGroupBase$5.run builds it packed as {task, chain}. run reads the chain from state[1],
 * calls run_aroundBody2 and returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Around-advice closure that lets the async-backup advice run the log-safe layer of
 * AutoScalingGroupBase$5.
 */
public class AutoScalingGroupBase$5$AjcClosure3 extends AroundClosure {

    public AutoScalingGroupBase$5$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$5.run_aroundBody2((AutoScalingGroupBase$5)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
