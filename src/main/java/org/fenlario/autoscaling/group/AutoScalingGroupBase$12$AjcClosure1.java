/*
 * Wraps the reply callback's body as an AspectJ around-closure, so the async-backup advice can
 * proceed into run_aroundBody0 with the callback and the stored reply.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AutoScalingGroupBase$12$AjcClosure1 extends AroundClosure {
	public AutoScalingGroupBase$12$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		AutoScalingGroupBase$12.run_aroundBody0((AutoScalingGroupBase$12)args[0], (MessageReply)state[1]);
		return null;
	}
}
