/*
 * Reports success to the caller's completion once the rule-deletion flow has finished. The
 * constructor calls the thread-context aspect once the handler is built. handle first sets the
 * thread context, then packs the body into a closure and hands it to the backup aspect, which
 * reaches handle_aroundBody0.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class DeleteRuleFlowDone extends FlowDoneHandler {
    final DeleteAutoScalingRuleFlow parentFlow;
    private final Completion completion;

    DeleteRuleFlowDone(DeleteAutoScalingRuleFlow parentFlow, AsyncBackup backup, AsyncBackup[] backups,
            Completion completion) {
        super(backup, backups);
        this.parentFlow = parentFlow;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body is run through AsyncBackupAspect
    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new DeleteRuleFlowDoneAjcClosure1(new Object[]{this, data}));
    }

    /**
     * The handler's real body: the data map is ignored and success carries no result.
     */
    static final void handle_aroundBody0(DeleteRuleFlowDone self, Map data) {
        self.completion.success();
    }
}
