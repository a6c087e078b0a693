/*
 * Resumes the outer fail body for AsyncBackupAspect. fail_aroundBody6 gets the completion from
 * args[0] and the ErrorCode from state[1], then passes both on to the single-call advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class ForceDeleteFlowCompletionClosure7 extends AroundClosure { 

    public ForceDeleteFlowCompletionClosure7(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        ForceDeleteFlowCompletion.fail_aroundBody6((ForceDeleteFlowCompletion) args[0],(ErrorCode) state[1]);
        return null;
    } 
}
