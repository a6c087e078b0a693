/*
 * Carries the handler and its data map so the backup aspect can run DeleteRuleFlowDone's body. run
 * takes the handler from its argument array and the map from the stored state.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DeleteRuleFlowDoneAjcClosure1 extends AroundClosure {
    public DeleteRuleFlowDoneAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DeleteRuleFlowDone self = (DeleteRuleFlowDone) args[0];
        Map data = (Map) state[1];
        DeleteRuleFlowDone.handle_aroundBody0(self, data);
        return null;
    }
}
