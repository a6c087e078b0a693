/*
 * Lets the log-safe around advice proceed into the delete-trigger task's core body by passing the
 * task and chain to run_aroundBody0.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$24$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$24$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        AutoScalingGroupBase$24.run_aroundBody0((AutoScalingGroupBase$24)os[0], (SyncTaskChain)state[1]);
        return null;
    }
}
