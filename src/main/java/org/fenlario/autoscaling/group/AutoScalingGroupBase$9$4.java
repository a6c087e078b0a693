/*
 * Error handler of the VM removal flow: when a step fails the flow, it forwards the flow's error
 * code to the caller's completion as a failure. Like the done handler, handle runs the
 * thread-context before-advice, then the body through the async-backup advice closure.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$9$4 extends FlowErrorHandler {
    final AutoScalingGroupBase$9 shareFlow;
    /**
     * The done handler holds the same completion, so the caller learns the outcome from whichever
     * handler the flow ends in.
     */
    private final ReturnValueCompletion completion;

    AutoScalingGroupBase$9$4(AutoScalingGroupBase$9 shareFlow, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion) {
        super(backup, backups);
        this.shareFlow = shareFlow;
        this.completion = completion;
        // Runs the thread-context after-advice once the completion is assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven advice: thread context and async backup around the body
    @Override
    
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AutoScalingGroupBase$9$4$AjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(AutoScalingGroupBase$9$4 handler, ErrorCode errCode, Map data) {
        // The data map is ignored; only the error code is passed on, with no partial result.
        handler.completion.fail(errCode);
    }
}
