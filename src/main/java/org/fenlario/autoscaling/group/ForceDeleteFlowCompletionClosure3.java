/*
 * Same adapter for the second success body. run casts args[0] to ForceDeleteFlowCompletion, calls
 * it, and always returns null.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body that invokes success_aroundBody2 on the completion in args[0].
 */
public class ForceDeleteFlowCompletionClosure3 extends AroundClosure { 
	public ForceDeleteFlowCompletionClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		ForceDeleteFlowCompletion.success_aroundBody2(((ForceDeleteFlowCompletion)args[0]));
		return null;
	}
}
