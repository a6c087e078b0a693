/*
 * AroundClosure that, when the surrounding advice proceeds, runs the rule-creation body
 * run_aroundBody0, taking the task from the run arguments and the chain from stored state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$2$AjcClosure1 extends AroundClosure {

    public AutoScalingGroupBase$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$2.run_aroundBody0((AutoScalingGroupBase$2)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
