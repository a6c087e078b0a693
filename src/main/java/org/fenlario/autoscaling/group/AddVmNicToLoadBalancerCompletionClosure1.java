/*
 * Lets an around advice resume the done body of AddVmNicToLoadBalancerCompletion. It always
 * returns null, and a wrong type at args[0] or state[1] fails its cast with ClassCastException.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AddVmNicToLoadBalancerCompletionClosure1 extends AroundClosure {
    public AddVmNicToLoadBalancerCompletionClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Forwards to the done body, with the completion from the advice arguments and the error
        // list from the captured state.
        AddVmNicToLoadBalancerCompletion.done_aroundBody0((AddVmNicToLoadBalancerCompletion) args[0], (ErrorCodeList) state[1]);
        return null;
    }
}
