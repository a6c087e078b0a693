/*
 * Closure that runs the reply-handling body run_aroundBody0 with the callback from the run
 * arguments and the bus reply from stored state index 1.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$21$1$1$AjcClosure1 extends AroundClosure {

    public AutoScalingGroupBase$21$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$21$1$1.run_aroundBody0((AutoScalingGroupBase$21$1$1)args[0], (MessageReply)state[1]);
        return null;
    }
}
