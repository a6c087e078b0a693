/*
 * Carries a reply into AutoScalingManagerImpl$3.handleReply when AsyncBackupAspect's around advice
 * calls run.
 */
package org.fenlario.autoscaling;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingManagerImpl$3$AjcClosure1 extends AroundClosure {
   public AutoScalingManagerImpl$3$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // The reply comes from the array given to the constructor. The method returns null because
      // handleReply returns nothing.
      AutoScalingManagerImpl$3.handleReply((AutoScalingManagerImpl$3)args[0], (MessageReply)state[1]);
      return null;
   }
}
