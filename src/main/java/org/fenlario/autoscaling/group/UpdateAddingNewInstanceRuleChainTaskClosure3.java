/*
 * Resumes the outer body for AsyncBackupAspect: run calls run_aroundBody2 with the task from
 * args[0] and the SyncTaskChain from state[1], which then hands control to the log-safe advice.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class UpdateAddingNewInstanceRuleChainTaskClosure3 extends AroundClosure { 

    public UpdateAddingNewInstanceRuleChainTaskClosure3(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        UpdateAddingNewInstanceRuleChainTask.run_aroundBody2((UpdateAddingNewInstanceRuleChainTask) args[0],(SyncTaskChain) state[1]);
        return null;
    } 
}
