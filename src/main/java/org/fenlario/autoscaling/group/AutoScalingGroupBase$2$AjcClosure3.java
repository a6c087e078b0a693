/*
 * AroundClosure that runs run_aroundBody2 once the async-backup advice proceeds; that method wraps
 * the rule-creation body in the log-safe advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$2$AjcClosure3 extends AroundClosure {

    public AutoScalingGroupBase$2$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$2.run_aroundBody2((AutoScalingGroupBase$2)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
