/*
 * Closure that runs run_aroundBody2 once the async-backup advice proceeds, putting the delete body
 * under the log-safe advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$20$AjcClosure3 extends AroundClosure {

    public AutoScalingGroupBase$20$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$20.run_aroundBody2((AutoScalingGroupBase$20)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
