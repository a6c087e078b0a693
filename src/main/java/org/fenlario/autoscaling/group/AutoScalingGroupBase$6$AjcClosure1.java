/*
 * An AspectJ around-closure for AutoScalingGroupBase$6: when the async-backup advice proceeds,
 * run() calls the static body run_aroundBody0 with the callback and the reply that were packed
 * into the closure.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$6$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$6$AjcClosure1(Object[] args) {
        super( args );
    }

    /**
     * The callback is taken from args[0], but the reply is taken from state[1] as packed by run().
     */
    public Object run(Object[] args) {
        AutoScalingGroupBase$6.run_aroundBody0((AutoScalingGroupBase$6 )args[0], (MessageReply )state[1/*reply*/]);
        return null;
    }
}
