/*
 * Lets the async backup around advice proceed into the delete-rule reply callback's body: run
 * takes the callback and the reply, calls run_aroundBody0 and returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$23$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$23$1$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        // The callback is read from the array passed to run, and the reply from state, the array
        // given to the constructor.
        AutoScalingGroupBase$23$1.run_aroundBody0((AutoScalingGroupBase$23$1)os[0], (MessageReply)state[1]);
        return null;
    }
}
