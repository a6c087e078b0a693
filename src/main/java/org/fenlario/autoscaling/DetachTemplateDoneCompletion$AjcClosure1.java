/*
 * Around-advice closure that casts its stored completion and ErrorCodeList and calls
 * DetachTemplateDoneCompletion.done_aroundBody0, returning null.
 */
package org.fenlario.autoscaling;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class DetachTemplateDoneCompletion$AjcClosure1 extends AroundClosure {

    public DetachTemplateDoneCompletion$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DetachTemplateDoneCompletion.done_aroundBody0((DetachTemplateDoneCompletion)args[0], (ErrorCodeList)state[1]);
        return null;
    }
}
