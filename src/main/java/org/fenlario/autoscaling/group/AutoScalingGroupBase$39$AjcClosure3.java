/*
 * Outer closure of the execute task: run casts the first argument to the task and passes the
 * captured chain to run_aroundBody2, which adds the log-safe wrapper.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$39$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$39$AjcClosure3(Object[] args) {
        super( args );
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$39.run_aroundBody2((AutoScalingGroupBase$39 )args[0], (SyncTaskChain )state[1/*chain*/]);
        return null;
    }
}
