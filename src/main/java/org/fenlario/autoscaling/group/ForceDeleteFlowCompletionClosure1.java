/*
 * Adapter between around advice and the completion's success body. run casts args[0] to
 * ForceDeleteFlowCompletion, calls the body, and always returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body that invokes success_aroundBody0 on the completion in args[0].
 */
public class ForceDeleteFlowCompletionClosure1 extends AroundClosure { 
	public ForceDeleteFlowCompletionClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		ForceDeleteFlowCompletion.success_aroundBody0(((ForceDeleteFlowCompletion)args[0]));
		return null;
	}
}
