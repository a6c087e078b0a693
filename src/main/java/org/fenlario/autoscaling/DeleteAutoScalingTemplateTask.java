/*
 * Queues the deletion of one auto-scaling template as a chain task. The task's sync signature and
 * its name both embed the API message's uuid. run hands the task to SetThreadContextAspect before
 * advice and then to AsyncBackupAspect around advice. run_aroundBody2 wraps a closure in
 * LogSafeAspect, and run_aroundBody0 does the actual work. That work is sending an internal
 * DeleteAutoScalingTemplateMsg to the local autoscaling service, with a callback that receives the
 * chain.
 */
package org.fenlario.autoscaling;

import org.fenlario.autoscaling.template.APIDeleteAutoScalingTemplateEvent;
import org.fenlario.autoscaling.template.APIDeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class DeleteAutoScalingTemplateTask extends ChainTask {
    /**
     * Gives the static body methods access to the message bus through self; for this reason it is
     * not private.
     */
    final AutoScalingManagerImpl manager;
    private final APIDeleteAutoScalingTemplateMsg msg;
    private final APIDeleteAutoScalingTemplateEvent event;

    DeleteAutoScalingTemplateTask(AutoScalingManagerImpl manager, AsyncBackup backup, AsyncBackup[] backups, APIDeleteAutoScalingTemplateMsg msg, APIDeleteAutoScalingTemplateEvent event) {
        super(backup, backups);
        this.manager = manager;
        this.msg = msg;
        this.event = event;
        // The thread-context advice runs in try and the mask-words advice runs in finally, so the
        // second still runs if the first throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // For an API message with uuid abc this yields autoScalingTemplate-abc; getName yields
        // delete-autoScalingTemplate-abc from the same uuid.
        return String.format("autoScalingTemplate-%s", msg.getUuid());
    }

    @Override
    public void run(final SyncTaskChain chain) {
        // Thread context is set before the async-backup around advice runs the closure holding
        // this and chain.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new DeleteAutoScalingTemplateTask$AjcClosure3(new Object[]{this, chain}));
    }

    @Override
    public String getName() {
        return String.format("delete-autoScalingTemplate-%s", msg.getUuid());
    }

    static final void run_aroundBody0(final DeleteAutoScalingTemplateTask self, final SyncTaskChain chain) {
        DeleteAutoScalingTemplateMsg deleteMsg = new DeleteAutoScalingTemplateMsg();
        // The API message's uuid becomes the internal message's template uuid, so both messages
        // refer to the same template.
        deleteMsg.setTemplateUuid(self.msg.getUuid());
        // The message must be addressed to the local autoscaling service id before it is sent.
        self.manager.bus.makeLocalServiceId(deleteMsg, "autoscaling");
        // The woven callback publishes the event on both paths and then frees the chain.
        self.manager.bus.send(deleteMsg, new AutoScalingManagerImpl$5$1(self, self.msg, new AsyncBackup[]{chain}, self.event, chain));
    }

    // the task body runs inside LogSafeAspect
    static final void run_aroundBody2(DeleteAutoScalingTemplateTask self, SyncTaskChain chain) {
        // The closure carries self and chain in that order, matching run_aroundBody0's parameters.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self,
                new DeleteAutoScalingTemplateTask$AjcClosure1(new Object[]{self, chain}));
    }
}
