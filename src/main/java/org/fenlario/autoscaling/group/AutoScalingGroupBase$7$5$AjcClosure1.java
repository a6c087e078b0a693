/*
 * Closure that runs the done handler's body, taking the handler from its arguments and the flow
 * data map from captured state index 1.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$7$5$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$7$5.handle_aroundBody0((AutoScalingGroupBase$7$5) args[0], (Map) state[1]);
        return null;
    }
}
