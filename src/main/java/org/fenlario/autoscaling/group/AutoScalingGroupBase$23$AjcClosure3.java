/*
 * Lets the async backup around advice proceed into the delete-rule task's log-safe layer by
 * calling run_aroundBody2 with the task and chain.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$23$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$23$AjcClosure3(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        AutoScalingGroupBase$23.run_aroundBody2((AutoScalingGroupBase$23)os[0], (SyncTaskChain)state[1]);
        return null;
    }
}
