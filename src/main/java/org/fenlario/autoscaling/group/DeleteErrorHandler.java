/*
 * Turns a failed deletion flow into a failure of the caller's completion. handle sets the thread
 * context, then passes DeleteErrorHandlerClosure1 to AsyncBackupAspect. That closure calls
 * handle_aroundBody0, which wraps the flow's error.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.SysErrors;

class DeleteErrorHandler extends FlowErrorHandler {
    final AutoScalingGroupBase group;

    private final Completion completion;

    DeleteErrorHandler(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.group = group;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // The array order (this, errCode, data) must match the indices the closure reads: errCode
        // from state[1] and data from state[2].
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new DeleteErrorHandlerClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(DeleteErrorHandler ajc$this, ErrorCode errCode, Map data) {
        // The new DELETE_RESOURCE_ERROR reuses the flow error's details and keeps the original
        // ErrorCode as its cause, so the underlying reason stays reachable. The data map is not
        // used.
        ajc$this.completion.fail(Platform.err(SysErrors.DELETE_RESOURCE_ERROR, errCode.getDetails()).withCause(errCode));
    }
}
