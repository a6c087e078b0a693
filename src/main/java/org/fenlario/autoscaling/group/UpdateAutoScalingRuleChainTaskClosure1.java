/*
 * Resumes the innermost body for LogSafeAspect: run calls run_aroundBody0 with the task from
 * args[0] and the SyncTaskChain stored at state[1], which performs the rule update.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class UpdateAutoScalingRuleChainTaskClosure1 extends AroundClosure { 

    public UpdateAutoScalingRuleChainTaskClosure1(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        UpdateAutoScalingRuleChainTask.run_aroundBody0((UpdateAutoScalingRuleChainTask) args[0],(SyncTaskChain) state[1]);
        return null;
    } 
}
