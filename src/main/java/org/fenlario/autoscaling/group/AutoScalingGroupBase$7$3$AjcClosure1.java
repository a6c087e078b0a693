/*
 * An around-closure for a lambda body of AutoScalingGroupBase$7$3. run() ignores its arguments and
 * calls lambda$0_aroundBody0 with the seven values packed at construction, so the packing order
 * has to match state indexes 0 to 6.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.vm.AddVmNicToSecurityGroupMsg;

public class AutoScalingGroupBase$7$3$AjcClosure1 extends AroundClosure {
    public AutoScalingGroupBase$7$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AutoScalingGroupBase$7$3.lambda$0_aroundBody0((AutoScalingGroupBase$7$3) state[0], (List) state[1], (List) state[2], (Set) state[3], (AddVmNicToSecurityGroupMsg) state[4], (WhileCompletion) state[5], (JoinPoint) state[6]);
        return null;
    }
}
