/*
 * Completion for the group deletion started by the delete task. However the deletion ends, it
 * publishes the API delete event and then calls chain.next(), so the next queued task may run. On
 * failure the error code is set on the event first, so the caller sees the failure in that same
 * event. success and fail each pass through thread-context, async-backup and then single-call
 * advice before their bodies run.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$28$1 extends Completion
{
    /**
     * The enclosing delete task, read only to reach its group base's message bus.
     */
    final AutoScalingGroupBase$28 outerTask;
    private final APIDeleteAutoScalingGroupEvent event;
    /**
     * The enclosing task's chain. The task does not advance it itself, so each body here ends by
     * calling next() to release the queue.
     */
    private final SyncTaskChain chain;
    
    AutoScalingGroupBase$28$1(final AutoScalingGroupBase$28 outerTask, final AsyncBackup backup, final AsyncBackup[] backups, final APIDeleteAutoScalingGroupEvent event, final SyncTaskChain chain) {
        super(backup, backups);
        this.outerTask = outerTask;
        this.event = event;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void success() {
        // the callback body is run through the AsyncBackup and CompletionSingleCall aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AutoScalingGroupBase$28$1$AjcClosure3(new Object[]{this}));
    }
    
    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AutoScalingGroupBase$28$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(final AutoScalingGroupBase$28$1 self) {
        // Publishing comes before chain.next(), so the reply is sent before the next task under
        // the same signature is released.
        self.outerTask.groupBase.bus.publish(self.event);
        self.chain.next();
    }

    static final void success_aroundBody2(final AutoScalingGroupBase$28$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AutoScalingGroupBase$28$1$AjcClosure1(new Object[]{completion}));
    }

    static final void fail_aroundBody4(final AutoScalingGroupBase$28$1 self, final ErrorCode errorCode) {
        // The error is attached before publishing, so the single published event carries the
        // failure back to the caller.
        self.event.setError(errorCode);
        self.outerTask.groupBase.bus.publish(self.event);
        self.chain.next();
    }

    /**
     * The single-call advice wraps the real failure body, which it reaches by proceeding through
     * AjcClosure5.
     */
    static final void fail_aroundBody6(final AutoScalingGroupBase$28$1 completion, final ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AutoScalingGroupBase$28$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
