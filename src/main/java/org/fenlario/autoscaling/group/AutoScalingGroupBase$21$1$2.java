/*
 * Completion run when the WhileCompletion loop in DeleteRuleTriggersFlow finishes. It fails the
 * flow trigger if the shared error list gathered any reply errors, and otherwise advances the
 * flow. done goes only through the async-backup advice, with no thread-context before-advice,
 * before done_aroundBody0 decides.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.utils.gson.JSONObjectUtil;

class AutoScalingGroupBase$21$1$2 extends WhileDoneCompletion {
    final DeleteRuleTriggersFlow parent;

    private final List errors;
    private final FlowTrigger trigger;
    private final String ruleUuid;

    AutoScalingGroupBase$21$1$2(
        DeleteRuleTriggersFlow parent,
        AsyncBackup backup,
        AsyncBackup[] backups,
        List errors,
        FlowTrigger trigger,
        String ruleUuid)
    {
        super(backup, backups);
        this.parent = parent;
        this.errors = errors;
        this.trigger = trigger;
        this.ruleUuid = ruleUuid;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new AutoScalingGroupBase$21$1$2$AjcClosure1(new Object[]{this, errorCodeList}));
    }

    // fails the flow if any reply collected an error
    static final void done_aroundBody0(AutoScalingGroupBase$21$1$2 completion, ErrorCodeList errorCodeList) {
        // The decision uses the list filled by AutoScalingGroupBase$21$1$1, not the ErrorCodeList
        // argument, which is ignored. Example: two failed replies give one fail call listing both
        // errors as JSON.
        if (completion.errors.size() != 0) {
            completion.trigger.fail(Platform.operr("delete autoScalingRule[%s] triggers failed, errors are %s",
                    completion.ruleUuid, JSONObjectUtil.toJsonString(completion.errors)));
            // Returning here keeps trigger.next from also being called after fail.
            return;
        }
        completion.trigger.next();
    }
}
