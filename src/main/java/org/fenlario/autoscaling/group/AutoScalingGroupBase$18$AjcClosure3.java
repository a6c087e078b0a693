/*
 * AutoScalingGroupBase$18.run builds it packed as {task, chain}. run reads the chain back from
 * state[1], calls run_aroundBody2 and always returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Around-advice closure that lets the async-backup advice run the log-safe layer of
 * AutoScalingGroupBase$18.
 */
public class AutoScalingGroupBase$18$AjcClosure3 extends AroundClosure {

    public AutoScalingGroupBase$18$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$18.run_aroundBody2((AutoScalingGroupBase$18)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
