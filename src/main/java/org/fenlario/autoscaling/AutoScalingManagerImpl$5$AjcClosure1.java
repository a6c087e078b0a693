package org.fenlario.autoscaling;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Closure for the around advice. run calls run_aroundBody0 with the task from args[0] and the
 * chain taken from state[1].
 */
public class AutoScalingManagerImpl$5$AjcClosure1 extends AroundClosure {
   public AutoScalingManagerImpl$5$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AutoScalingManagerImpl$5.run_aroundBody0((AutoScalingManagerImpl$5)args[0], (SyncTaskChain)state[1]);
      return null;
   }
}
