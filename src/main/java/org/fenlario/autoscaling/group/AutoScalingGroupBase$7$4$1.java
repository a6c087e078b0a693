/*
 * Completion for the clean-up step that forwards success to trigger.next and failure to
 * trigger.fail, each through layers of advice. success first sets thread context, then enters
 * AsyncBackupAspect's around advice with a closure that runs success_aroundBody2. That method
 * enters CompletionSingleCallAspect's advice with a closure that runs success_aroundBody0, which
 * makes the actual next call. fail takes the same route through fail_aroundBody6 and
 * fail_aroundBody4, carrying the error code in each closure's state.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$7$4$1 extends Completion {
    final AutoScalingGroupBase$7$4 parent;
    /**
     * The clean-up step's trigger, the only object that either outcome acts on.
     */
    private final FlowTrigger trigger;

    AutoScalingGroupBase$7$4$1(AutoScalingGroupBase$7$4 parent, final AsyncBackup backup, final AsyncBackup[] backups, final FlowTrigger trigger) {
        super(backup, backups);
        this.parent = parent;
        this.trigger = trigger;
        // Runs HasThreadContextAspect's after advice on the new completion once its fields are
        // set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // Thread context is set first; the backup advice then wraps everything below it, including
        // the single-call layer.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AutoScalingGroupBase$7$4$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // Same layering as success. The error code travels in the closure state down to
        // fail_aroundBody4.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AutoScalingGroupBase$7$4$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(final AutoScalingGroupBase$7$4$1 completion) {
        completion.trigger.next();
    }

    static final void success_aroundBody2(final AutoScalingGroupBase$7$4$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AutoScalingGroupBase$7$4$1$AjcClosure1(new Object[]{completion}));
    }

    static final void fail_aroundBody4(final AutoScalingGroupBase$7$4$1 completion, final ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(final AutoScalingGroupBase$7$4$1 completion, final ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AutoScalingGroupBase$7$4$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
