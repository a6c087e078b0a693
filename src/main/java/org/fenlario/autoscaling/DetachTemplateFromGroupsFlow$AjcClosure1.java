/*
 * Around-advice closure for one detach step. It casts the flow, errors list, detach message, While
 * completion and join point stored at construction, calls detachFromGroup_aroundBody0, and returns
 * null.
 */
package org.fenlario.autoscaling;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.template.DetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.header.core.WhileCompletion;

public class DetachTemplateFromGroupsFlow$AjcClosure1 extends AroundClosure {

    public DetachTemplateFromGroupsFlow$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DetachTemplateFromGroupsFlow.detachFromGroup_aroundBody0((DetachTemplateFromGroupsFlow)state[0], (List)state[1], (DetachAutoScalingTemplateFromGroupMsg)state[2], (WhileCompletion)state[3], (JoinPoint)state[4]);
        return null;
    }
}
