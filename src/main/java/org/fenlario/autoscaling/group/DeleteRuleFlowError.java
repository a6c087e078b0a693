/*
 * Fails the caller's completion with the error code raised by the failing step of rule deletion.
 * Construction and dispatch follow the success handler's pattern. The thread context is set first.
 * The body, packed with the error code and data into a closure, then runs inside the backup
 * aspect.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class DeleteRuleFlowError extends FlowErrorHandler {
    final DeleteAutoScalingRuleFlow parentFlow;
    private final Completion completion;

    DeleteRuleFlowError(DeleteAutoScalingRuleFlow parentFlow, AsyncBackup backup, AsyncBackup[] backups,
            Completion completion) {
        super(backup, backups);
        this.parentFlow = parentFlow;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body is run through AsyncBackupAspect
    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new DeleteRuleFlowErrorAjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(DeleteRuleFlowError self, ErrorCode errCode, Map data) {
        // The error code is passed through unchanged; the data map is not read.
        self.completion.fail(errCode);
    }
}
