/*
 * Done handler of the VM removal flow: once both steps have run, it reports the VMs whose deletion
 * succeeded, together with the collected error codes, through the caller's completion. handle
 * first runs the thread-context before-advice and then goes through the async-backup advice, whose
 * closure runs handle_aroundBody0.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Map;

import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AutoScalingGroupBase$9$3 extends FlowDoneHandler {
    final AutoScalingGroupBase$9 shareFlow;
    /**
     * Same list instance the steps fill; it is read only when the flow finishes, so it holds the
     * final outcome.
     */
    private final List deleteSuccessfulInstanceUuids;
    /**
     * Synchronized error list created in setup and shared with the destroy step; it is returned as
     * is, even when empty.
     */
    private final List errors;
    private final ReturnValueCompletion completion;

    AutoScalingGroupBase$9$3(AutoScalingGroupBase$9 shareFlow, AsyncBackup backup, AsyncBackup[] backups, List deleteSuccessfulInstanceUuids, List errors, ReturnValueCompletion completion) {
        super(backup, backups);
        this.shareFlow = shareFlow;
        this.deleteSuccessfulInstanceUuids = deleteSuccessfulInstanceUuids;
        this.errors = errors;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven advice: thread context and async backup around the body
    @Override
    
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AutoScalingGroupBase$9$3$AjcClosure1(new Object[]{this, data}));
    }

    static final void handle_aroundBody0(AutoScalingGroupBase$9$3 handler, Map data) {
        RemoveInstancesResult result = new RemoveInstancesResult();
        result.setInstanceUuids(handler.deleteSuccessfulInstanceUuids);
        result.setErrorCodes(handler.errors);
        // This handler always reports success; failures of individual VMs travel inside the
        // result, not through fail.
        handler.completion.success(result);
    }
}
