/*
 * Around-advice closure that casts its stored callback and MessageReply and calls
 * DetachTemplateReplyCallBack.run_aroundBody0, returning null.
 */
package org.fenlario.autoscaling;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class DetachTemplateReplyCallBack$AjcClosure1 extends AroundClosure {

    public DetachTemplateReplyCallBack$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DetachTemplateReplyCallBack.run_aroundBody0((DetachTemplateReplyCallBack)args[0], (MessageReply)state[1]);
        return null;
    }
}
