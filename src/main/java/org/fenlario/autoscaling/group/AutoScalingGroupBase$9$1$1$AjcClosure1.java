/*
 * Lets the async-backup aspect run run_aroundBody0, the reply handling of
 * AutoScalingGroupBase$9$1$1, with the saved bus reply.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$9$1$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$9$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$9$1$1.run_aroundBody0((AutoScalingGroupBase$9$1$1)args[0], (MessageReply)state[1]);
        return null;
    }
}
