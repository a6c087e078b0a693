/*
 * Resumes the outer body for AsyncBackupAspect: run calls run_aroundBody2 with the task from
 * args[0] and the SyncTaskChain from state[1], which passes control on to LogSafeAspect.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class UpdateAutoScalingRuleChainTaskClosure3 extends AroundClosure { 

    public UpdateAutoScalingRuleChainTaskClosure3(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        UpdateAutoScalingRuleChainTask.run_aroundBody2((UpdateAutoScalingRuleChainTask) args[0],(SyncTaskChain) state[1]);
        return null;
    } 
}
