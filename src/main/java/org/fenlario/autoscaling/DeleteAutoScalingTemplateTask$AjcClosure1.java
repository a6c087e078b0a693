/*
 * Lets an around advice resume DeleteAutoScalingTemplateTask's innermost run body. It passes back
 * the task and the chain packed when the closure was built, and always returns null.
 */
package org.fenlario.autoscaling;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Closure for the around advice. run calls run_aroundBody0 with the task from args[0] and the
 * chain taken from state[1].
 */
public class DeleteAutoScalingTemplateTask$AjcClosure1 extends AroundClosure {
   public DeleteAutoScalingTemplateTask$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      DeleteAutoScalingTemplateTask.run_aroundBody0((DeleteAutoScalingTemplateTask)args[0], (SyncTaskChain)state[1]);
      return null;
   }
}
