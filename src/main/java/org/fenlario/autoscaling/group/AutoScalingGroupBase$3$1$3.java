/*
 * Final callback of the trigger-deletion loop: it ignores the ErrorCodeList it receives and checks
 * the errors list filled by the reply handlers, failing the flow with an operr naming the rule
 * uuid and the JSON of those errors, or advancing it when the list is empty.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.utils.gson.JSONObjectUtil;

class AutoScalingGroupBase$3$1$3 extends WhileDoneCompletion {
    final AutoScalingGroupBase$3$1 parent;

    AutoScalingGroupBase$3$1$3(AutoScalingGroupBase$3$1 parent, AsyncBackup backup, AsyncBackup[] nopbackups, List errors, FlowTrigger trigger, String ruleUuid) {
        super(backup, nopbackups);
        this.parent = parent;
        this.errors = errors;
        this.trigger = trigger;
        this.ruleUuid = ruleUuid;
    }

    public void done(ErrorCodeList errorCodeList) {
        // Any failed reply fails the whole step, so two failures out of ten deletions still end in
        // trigger.fail.
        if (errors.size() != 0) {
            trigger.fail(Platform.operr("delete autoScalingRule[%s] triggers failed, errors are %s", this.ruleUuid, JSONObjectUtil.toJsonString(errors)));
        } else {
            trigger.next();
        }
    }

    private final List errors;
    private final FlowTrigger trigger;
    private final String ruleUuid;
}
