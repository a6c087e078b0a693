/*
 * Carries the completion and its ErrorCodeList into AsyncBackupAspect's around advice, and when
 * run forwards them to AutoScalingGroupBase$7$1$2.doneBody.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AutoScalingGroupBase$7$1$2$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$1$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AutoScalingGroupBase$7$1$2.doneBody((AutoScalingGroupBase$7$1$2) args[0], (ErrorCodeList) state[1]);
        return null;
    }
}
