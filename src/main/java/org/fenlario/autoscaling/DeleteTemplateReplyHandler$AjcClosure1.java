/*
 * Around-advice closure that casts its stored handler and data map and calls
 * DeleteTemplateReplyHandler.handle_aroundBody0, returning null because the body is void.
 */
package org.fenlario.autoscaling;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteTemplateReplyHandler$AjcClosure1 extends AroundClosure {

    public DeleteTemplateReplyHandler$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DeleteTemplateReplyHandler.handle_aroundBody0((DeleteTemplateReplyHandler)args[0], (Map)state[1]);
        return null;
    }
}
