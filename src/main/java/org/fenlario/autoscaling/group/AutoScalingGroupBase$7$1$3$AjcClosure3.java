/*
 * Closure that success() hands to AsyncBackupAspect; running it enters successOnce, which adds the
 * single-call guard before rollback resumes.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.runtime.internal.AroundClosure;

public class AutoScalingGroupBase$7$1$3$AjcClosure3 extends AroundClosure {
    public AutoScalingGroupBase$7$1$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AutoScalingGroupBase$7$1$3.successOnce((AutoScalingGroupBase$7$1$3) args[0]);
        return null;
    }
}
