/*
 * Innermost closure of the execute task: run casts the first argument to the task and passes the
 * captured chain to run_aroundBody0, which does the work.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$39$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$39$AjcClosure1(Object[] args) {
        super( args );
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$39.run_aroundBody0((AutoScalingGroupBase$39 )args[0], (SyncTaskChain )state[1/*chain*/]);
        return null;
    }
}
