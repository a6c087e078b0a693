/*
 * Around-closure that lets the async-backup advice proceed into the activity-creation callback's
 * body, passing it the callback and the stored reply.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$14$1$AjcClosure1 extends AroundClosure {
	public AutoScalingGroupBase$14$1$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$14$1.run_aroundBody0((AutoScalingGroupBase$14$1)args[0], (MessageReply)state[1]);
		return null;
	}
}
