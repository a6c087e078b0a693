/*
 * Completion that decides whether the delete workflow goes on once the While loop over detach
 * steps reports done. done runs done_aroundBody0 under AsyncBackupAspect around advice. The body
 * checks the errors list it shares with the detach flow and its reply callbacks. If any reply
 * added an error, it fails the trigger; otherwise it calls next.
 */
package org.fenlario.autoscaling;

import java.util.List;

import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.utils.gson.JSONObjectUtil;

class DetachTemplateDoneCompletion extends WhileDoneCompletion {
    final DetachTemplateFromGroupsFlow flow;
    /**
     * The same list instance that the flow and each reply callback append to.
     */
    private final List errors;
    private final FlowTrigger trigger;
    private final DeleteAutoScalingTemplateMsg msg;

    DetachTemplateDoneCompletion(DetachTemplateFromGroupsFlow flow, AsyncBackup backup, AsyncBackup[] backups, List errors, FlowTrigger trigger, DeleteAutoScalingTemplateMsg msg) {
        super(backup, backups);
        this.flow = flow;
        this.errors = errors;
        this.trigger = trigger;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void done_aroundBody0(DetachTemplateDoneCompletion self, ErrorCodeList errorCodeList) {
        // The ErrorCodeList argument is not consulted; only the shared list decides. For example,
        // three groups with one failed reply leave one entry, so the trigger fails with a message
        // naming the template uuid and that error as JSON.
        if (self.errors.size() != 0) {
            self.trigger.fail(Platform.operr("detach autoScalingTemplate[%s] from AutoScalingGroup failed, errors are %s", self.msg.getTemplateUuid(), JSONObjectUtil.toJsonString(self.errors)));
        } else {
            self.trigger.next();
        }
    }

    @Override
    public void done(final ErrorCodeList errorCodeList) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this, new DetachTemplateDoneCompletion$AjcClosure1(new Object[]{
            this,
            errorCodeList
        }));
    }
}
