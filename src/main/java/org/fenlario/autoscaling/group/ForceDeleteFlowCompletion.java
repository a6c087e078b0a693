/*
 * Carries the force-delete cascade's result back to its workflow: success moves the trigger to the
 * next step, and fail stops it with the cascade's ErrorCode. Each public method first sets the
 * thread context, then enters nested around advices. On the fail path, AsyncBackupAspect gets
 * Closure7, which calls fail_aroundBody6. That method gives Closure5 to
 * CompletionSingleCallAspect, and Closure5 calls fail_aroundBody4 to fail the trigger. The
 * closures' targets and array indices must stay in step with these static bodies.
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

class ForceDeleteFlowCompletion extends Completion {

    final ForceDeleteFlow flow;

    private final FlowTrigger trigger;

    ForceDeleteFlowCompletion(ForceDeleteFlow flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new ForceDeleteFlowCompletionClosure3(new Object[]{this}));
    }

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The array order (this, errorCode) matches Closure7, which reads the ErrorCode from
        // state[1].
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new ForceDeleteFlowCompletionClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(ForceDeleteFlowCompletion ajc$this) {
        // Lets the workflow go on to its next step.
        ajc$this.trigger.next();
    }

    static final void success_aroundBody2(ForceDeleteFlowCompletion ajc$this) {
        // This body only wraps the completion in Closure1 for the single-call advice and does not
        // touch the trigger itself.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new ForceDeleteFlowCompletionClosure1(new Object[]{ajc$this}));
    }

    static final void fail_aroundBody4(ForceDeleteFlowCompletion ajc$this, ErrorCode errorCode) {
        // The cascade's ErrorCode reaches the trigger unchanged, without being wrapped.
        ajc$this.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(ForceDeleteFlowCompletion ajc$this, ErrorCode errorCode) {
        // The failure counterpart of success_aroundBody2: the single-call advice receives
        // Closure5, which holds the ErrorCode at state[1].
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new ForceDeleteFlowCompletionClosure5(new Object[]{ajc$this, errorCode}));
    }
}
