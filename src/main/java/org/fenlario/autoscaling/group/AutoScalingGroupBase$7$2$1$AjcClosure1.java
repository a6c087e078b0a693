/*
 * Closure that AutoScalingGroupBase$7$2$1.run gives to AsyncBackupAspect; running it passes the
 * callback and MessageReply on to runBody.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$7$2$1$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AutoScalingGroupBase$7$2$1.runBody((AutoScalingGroupBase$7$2$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
