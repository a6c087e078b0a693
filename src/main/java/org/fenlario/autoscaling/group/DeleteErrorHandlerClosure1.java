/*
 * Resumes DeleteErrorHandler's handle body for an around advice. It takes the handler from
 * args[0], the ErrorCode from stored state[1] and the data map from state[2].
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteErrorHandlerClosure1 extends AroundClosure { 

    public DeleteErrorHandlerClosure1(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        DeleteErrorHandler.handle_aroundBody0((DeleteErrorHandler) args[0],(ErrorCode) state[1],(Map) state[2]);
        return null;
    } 
}
