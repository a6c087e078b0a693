/*
 * Adapts an asynchronous completion to one workflow step. On success it calls next() on the held
 * flow trigger, and on failure it passes the same error code to the trigger's fail(). Unlike the
 * delete completion, it publishes nothing and touches no task chain, so what follows is up to the
 * flow. Each callback passes through thread-context, async-backup and then single-call advice
 * before its body runs.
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

class AutoScalingGroupBase$29$1 extends Completion
{
    final AutoScalingGroupBase$29 outerFlow;
    /**
     * The trigger of the flow step that created this completion. Each body calls exactly one of
     * its methods.
     */
    private final FlowTrigger trigger;
    
    AutoScalingGroupBase$29$1(final AutoScalingGroupBase$29 outerFlow, final AsyncBackup backup, final AsyncBackup[] backups, final FlowTrigger trigger) {
        super(backup, backups);
        this.outerFlow = outerFlow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void success() {
        // the callback body is run through the AsyncBackup and CompletionSingleCall aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AutoScalingGroupBase$29$1$AjcClosure3(new Object[]{this}));
    }
    
    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AutoScalingGroupBase$29$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(final AutoScalingGroupBase$29$1 self) {
        // Success hands control back to the flow by advancing the trigger. No result is passed
        // along.
        self.trigger.next();
    }

    static final void success_aroundBody2(final AutoScalingGroupBase$29$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AutoScalingGroupBase$29$1$AjcClosure1(new Object[]{completion}));
    }

    static final void fail_aroundBody4(final AutoScalingGroupBase$29$1 self, final ErrorCode errorCode) {
        // The error code is forwarded unchanged, so the flow sees the same failure the
        // asynchronous work reported.
        self.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(final AutoScalingGroupBase$29$1 completion, final ErrorCode errorCode) {
        // The single-call advice wraps the real failure body, which it reaches by proceeding
        // through AjcClosure5.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AutoScalingGroupBase$29$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
