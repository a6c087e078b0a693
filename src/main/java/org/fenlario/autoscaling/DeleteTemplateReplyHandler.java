/*
 * Flow-done handler that answers the internal delete message once its workflow completes. handle
 * first sets the thread context. It then runs handle_aroundBody0 under AsyncBackupAspect around
 * advice, through a closure holding this and the data map. The body replies to the stored message
 * with the stored reply over the parent flow's manager bus.
 */
package org.fenlario.autoscaling;

import java.util.Map;

import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class DeleteTemplateReplyHandler extends FlowDoneHandler {
    /**
     * Reached as parent.manager to obtain the bus used for the reply.
     */
    final DeleteAutoScalingTemplateFlow parent;
    private final DeleteAutoScalingTemplateMsg msg;
    private final DeleteAutoScalingTemplateReply reply;

    DeleteTemplateReplyHandler(DeleteAutoScalingTemplateFlow parent, AsyncBackup backup, AsyncBackup[] backups, DeleteAutoScalingTemplateMsg msg, DeleteAutoScalingTemplateReply reply) {
        super(backup, backups);
        this.parent = parent;
        this.msg = msg;
        this.reply = reply;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * The data map is ignored. The reply sent is the object passed in at construction, so whatever
     * was set on it before the flow ended is what the sender receives.
     */
    static final void handle_aroundBody0(DeleteTemplateReplyHandler self, Map data) {
        self.parent.manager.bus.reply(self.msg, self.reply);
    }

    @Override
    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new DeleteTemplateReplyHandler$AjcClosure1(new Object[]{
            this,
            data
        }));
    }
}
