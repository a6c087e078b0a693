/*
 * run_aroundBody2 of AutoScalingGroupBase$5 builds it packed as {task, chain}. run reads the chain
 * from state[1], calls run_aroundBody0 and always returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Around-advice closure that lets the log-safe advice run the body of
 * AutoScalingGroupBase$5.
 */
public class AutoScalingGroupBase$5$AjcClosure1 extends AroundClosure {

    public AutoScalingGroupBase$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$5.run_aroundBody0((AutoScalingGroupBase$5)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
