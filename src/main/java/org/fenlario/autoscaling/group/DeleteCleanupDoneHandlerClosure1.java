package org.fenlario.autoscaling.group;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteCleanupDoneHandlerClosure1 extends AroundClosure { 

    public DeleteCleanupDoneHandlerClosure1(Object[] args) { 
        super(args); 
    } 

    /**
     * Calls the handler body with the handler from args[0] and the flow data from state[1].
     */
    public Object run(Object[] args) { 
        DeleteCleanupDoneHandler.handle_aroundBody0((DeleteCleanupDoneHandler) args[0],(Map) state[1]);
        return null;
    } 
}
