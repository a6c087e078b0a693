/*
 * Lets an AspectJ around advice resume a chain task's body: run calls
 * AutoScalingGroupChainTask.run_aroundBody0 with the task from args[0] and the SyncTaskChain
 * stored at state[1].
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AutoScalingGroupChainTaskClosure1 extends AroundClosure { 

    public AutoScalingGroupChainTaskClosure1(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        AutoScalingGroupChainTask.run_aroundBody0((AutoScalingGroupChainTask) args[0],(SyncTaskChain) state[1]);
        return null;
    } 
}
