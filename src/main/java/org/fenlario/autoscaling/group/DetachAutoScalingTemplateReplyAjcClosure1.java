/*
 * Lets the backup aspect run the reply callback's body. The callback comes from the argument array
 * at index 0 and the reply from the stored state at index 1.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

@SuppressWarnings("all")
public class DetachAutoScalingTemplateReplyAjcClosure1 extends AroundClosure {
    public DetachAutoScalingTemplateReplyAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DetachAutoScalingTemplateReply self = (DetachAutoScalingTemplateReply) args[0];
        MessageReply reply = (MessageReply) state[1];
        DetachAutoScalingTemplateReply.run_aroundBody0(self, reply);
        return null;
    }
}
