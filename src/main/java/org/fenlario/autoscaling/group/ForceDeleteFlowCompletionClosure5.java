/*
 * Resumes the innermost fail body for CompletionSingleCallAspect. run calls fail_aroundBody4 with
 * the completion from args[0] and the ErrorCode from state[1], which fails the trigger.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class ForceDeleteFlowCompletionClosure5 extends AroundClosure { 

    public ForceDeleteFlowCompletionClosure5(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        ForceDeleteFlowCompletion.fail_aroundBody4((ForceDeleteFlowCompletion) args[0],(ErrorCode) state[1]);
        return null;
    } 
}
