/*
 * Same shape as the first closure, but it dispatches to run_aroundBody2. Which body runs depends
 * on which closure instance is handed to the aspect.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

@SuppressWarnings("all")
public class DetachAutoScalingTemplateChainAjcClosure3 extends AroundClosure {
    public DetachAutoScalingTemplateChainAjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DetachAutoScalingTemplateChain self = (DetachAutoScalingTemplateChain) args[0];
        SyncTaskChain chain = (SyncTaskChain) state[1];
        DetachAutoScalingTemplateChain.run_aroundBody2(self, chain);
        return null;
    }
}
