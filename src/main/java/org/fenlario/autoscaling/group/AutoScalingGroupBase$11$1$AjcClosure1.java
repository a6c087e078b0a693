package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

/**
 * Closure that passes the callback from args[0] and the bus reply held in its saved state on to
 * run_aroundBody0.
 */
public class AutoScalingGroupBase$11$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$11$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$11$1.run_aroundBody0((AutoScalingGroupBase$11$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
