/*
 * Lets the async backup around advice proceed into the delete-trigger task's log-safe layer by
 * calling run_aroundBody2 with the task and chain.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$24$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$24$AjcClosure3(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        AutoScalingGroupBase$24.run_aroundBody2((AutoScalingGroupBase$24)os[0], (SyncTaskChain)state[1]);
        return null;
    }
}
