/*
 * The closure through which AsyncSafeAspect runs deleteRuleTrigger's body. All five values come
 * from the state stored at construction: handler, error list, message, while completion and join
 * point. That order matches the array built in deleteRuleTrigger; the args passed to run are not
 * read.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg;
import org.fenlario.header.core.WhileCompletion;

@SuppressWarnings("all")
public class DeleteRuleTriggersFlowAjcClosure1 extends AroundClosure {
    public DeleteRuleTriggersFlowAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DeleteRuleTriggersFlow self = (DeleteRuleTriggersFlow) state[0];
        List errorList = (List) state[1];
        DeleteAutoScalingRuleTriggerMsg deleteRuleTriggerMsg = (DeleteAutoScalingRuleTriggerMsg) state[2];
        WhileCompletion whileCompletion = (WhileCompletion) state[3];
        DeleteRuleTriggersFlow.deleteRuleTrigger_aroundBody0(self, errorList, deleteRuleTriggerMsg, whileCompletion, (JoinPoint) state[4]);
        return null;
    }
}
