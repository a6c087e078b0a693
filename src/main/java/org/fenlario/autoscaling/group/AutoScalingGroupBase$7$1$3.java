/*
 * Completion given to AutoScalingGroupBase.access$6 while the create-vm-instances step rolls back.
 * success and fail each pass through SetThreadContextAspect, then AsyncBackupAspect's around
 * advice, then CompletionSingleCallAspect. Each path ends by calling rollback() on the stored
 * FlowRollback. So the flow's rollback chain resumes after the call whether it reported success or
 * failure.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$7$1$3 extends Completion {
    final AutoScalingGroupBase$7$1 parent;
    /**
     * The create step's FlowRollback; the flow passes this same object to super as the
     * AsyncBackup.
     */
    private final FlowRollback trigger;

    AutoScalingGroupBase$7$1$3(AutoScalingGroupBase$7$1 outer, AsyncBackup backup, AsyncBackup[] backups, FlowRollback rollback) {
        super(backup, backups);
        parent = outer;
        trigger = rollback;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // Call order on success: success, AjcClosure3, successOnce, AjcClosure1,
        // rollbackOnSuccess.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AutoScalingGroupBase$7$1$3$AjcClosure3(new Object[]{this}));
    }

    static final void rollbackOnSuccess(AutoScalingGroupBase$7$1$3 completion) {
        // Returns control to the flow's rollback chain once the access$6 call reports success.
        completion.trigger.rollback();
    }

    // guards success() against being called more than once
    static final void successOnce(AutoScalingGroupBase$7$1$3 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AutoScalingGroupBase$7$1$3$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // Call order on failure: fail, AjcClosure7, failOnce, AjcClosure5, rollbackOnFail.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AutoScalingGroupBase$7$1$3$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void rollbackOnFail(AutoScalingGroupBase$7$1$3 completion, ErrorCode errorCode) {
        // A failed call also resumes the rollback chain, so it does not halt the rollback of the
        // flow.
        completion.trigger.rollback();
    }

    // guards fail() against being called more than once
    static final void failOnce(AutoScalingGroupBase$7$1$3 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AutoScalingGroupBase$7$1$3$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
