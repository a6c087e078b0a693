/*
 * Around-advice closure that casts a DeleteTemplateErrorHandler, an ErrorCode and a data map out
 * of its arrays and calls that handler's static handle_aroundBody0, always returning null.
 */
package org.fenlario.autoscaling;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteTemplateErrorHandler$AjcClosure1 extends AroundClosure {

    public DeleteTemplateErrorHandler$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DeleteTemplateErrorHandler.handle_aroundBody0((DeleteTemplateErrorHandler)args[0], (ErrorCode)state[1], (Map)state[2]);
        return null;
    }
}
