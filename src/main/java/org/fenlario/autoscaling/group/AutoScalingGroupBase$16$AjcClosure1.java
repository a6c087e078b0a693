/*
 * Closure for the callback's around-advice. run calls run_aroundBody0 with the callback from
 * args[0] and the bus reply from state[1], returning null for the void body.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$16$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$16$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AutoScalingGroupBase$16.run_aroundBody0((AutoScalingGroupBase$16)args[0], (MessageReply)this.state[1]);
        return null;
    }
}
