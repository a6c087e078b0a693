/*
 * Bus callback for a single detach message. run sets the thread context and then runs
 * run_aroundBody0 under AsyncBackupAspect around advice. On failure the body appends the reply's
 * error to the shared list, and in every case it then signals the While step as done.
 */
package org.fenlario.autoscaling;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;

class DetachTemplateReplyCallBack extends CloudBusCallBack {
    final DetachTemplateFromGroupsFlow flow;
    /**
     * Shared list; this callback only appends to it.
     */
    private final List errors;
    private final WhileCompletion completion;

    DetachTemplateReplyCallBack(DetachTemplateFromGroupsFlow flow, AsyncBackup backup, AsyncBackup[] backups, List errors, WhileCompletion completion) {
        super(backup, backups);
        this.flow = flow;
        this.errors = errors;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void run_aroundBody0(DetachTemplateReplyCallBack self, MessageReply rly) {
        if (!rly.isSuccess()) {
            self.errors.add(rly.getError());
        }
        // done is called on success and failure alike, so a failed detach still lets the loop
        // finish; the failure surfaces only through the errors list.
        self.completion.done();
    }

    @Override
    public void run(final MessageReply rly) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new DetachTemplateReplyCallBack$AjcClosure1(new Object[]{
            this,
            rly
        }));
    }
}
