/*
 * An around-closure that calls AutoScalingGroupBase$7$1$1.run_aroundBody0 when the advice
 * proceeds, taking the callback from the proceed arguments and the reply from the packed state.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$7$1$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AutoScalingGroupBase$7$1$1.run_aroundBody0((AutoScalingGroupBase$7$1$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
