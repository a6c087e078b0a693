/*
 * Lets the backup aspect run DeleteRuleFlowError's body. Index 0 holds the handler, 1 the error
 * code and 2 the data map, matching the array built in handle.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

@SuppressWarnings("all")
public class DeleteRuleFlowErrorAjcClosure1 extends AroundClosure {
    public DeleteRuleFlowErrorAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DeleteRuleFlowError self = (DeleteRuleFlowError) args[0];
        ErrorCode errCode = (ErrorCode) state[1];
        Map data = (Map) state[2];
        DeleteRuleFlowError.handle_aroundBody0(self, errCode, data);
        return null;
    }
}
