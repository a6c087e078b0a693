/*
 * Runs when a deletion flow finishes. handle sets the thread context, then passes
 * DeleteCleanupDoneHandlerClosure1 to AsyncBackupAspect, and that closure calls
 * handle_aroundBody0. The body starts a "deletion.cleanup" cascade with the stored issuer and ctx,
 * then reports success on the caller's completion.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class DeleteCleanupDoneHandler extends FlowDoneHandler {

    final AutoScalingGroupBase group;

    private final String issuer;
    private final List ctx;

    private final Completion completion;

    DeleteCleanupDoneHandler(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, String issuer, List ctx, Completion completion) {
        super(backup, backups);
        this.group = group;
        this.issuer = issuer;
        this.ctx = ctx;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // The array order (this, data) must match the closure, which reads the handler from index
        // 0 and the data map from state[1].
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new DeleteCleanupDoneHandlerClosure1(new Object[]{this, data}));
    }

    static final void handle_aroundBody0(DeleteCleanupDoneHandler ajc$this, Map data) {
        // The cascade's outcome goes only to a NopeCompletion with no backups.
        // completion.success() is called as soon as asyncCascadeFull returns, so the caller is
        // told of success whatever the cleanup later does.
        ajc$this.group.casf.asyncCascadeFull("deletion.cleanup", ajc$this.issuer, ajc$this.ctx, new NopeCompletion(new AsyncBackup[0]));

        ajc$this.completion.success();
    }
}
