package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupBase$22$AjcClosure3 extends AroundClosure {

    public AutoScalingGroupBase$22$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoScalingGroupBase$22.run_aroundBody2((AutoScalingGroupBase$22)args[0], (SyncTaskChain)state[1]);
        return null;
    }
}
