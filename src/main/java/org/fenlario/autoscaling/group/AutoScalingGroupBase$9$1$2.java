/*
 * Decides the outcome of the destroy-vms flow once the While loop has finished all its steps. done
 * goes through the async-backup aspect to done_aroundBody0. That method fails the flow trigger
 * when the error count equals the requested vm count, and otherwise calls next().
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

class AutoScalingGroupBase$9$1$2 extends WhileDoneCompletion {
    final AutoScalingGroupBase$9$1 flow;
    private final List errors;
    private final List vmInstanceUuids;
    private final FlowTrigger trigger;

    AutoScalingGroupBase$9$1$2(AutoScalingGroupBase$9$1 flow, AsyncBackup backup, AsyncBackup[] dependOnBackups,
                                    List errors,
                                    List vmInstanceUuids,
                                    FlowTrigger trigger) {
        super(backup, dependOnBackups);
        this.flow = flow;
        this.errors = errors;
        this.vmInstanceUuids = vmInstanceUuids;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new AutoScalingGroupBase$9$1$2$AjcClosure1(new Object[]{this, errorCodeList}));
    }

    /**
     * The passed ErrorCodeList is not read; the decision uses the errors list filled by the reply
     * callbacks.
     */
    static final void done_aroundBody0(AutoScalingGroupBase$9$1$2 completion, ErrorCodeList errorCodeList) {
        // A partial failure still continues: with 5 vms and 2 errors the sizes differ and
        // trigger.next() runs, while 5 and 5 fails the flow. An empty vm list gives 0 and 0 and so
        // also takes the fail branch.
        if (completion.errors.size() == completion.vmInstanceUuids.size()) {
            completion.trigger.fail(Platform.operr("autoScalingGroup[%s] destroy vms[%s] failed completely, errors are %s",
                    completion.flow.outer.group.self.getUuid(),
                    completion.vmInstanceUuids,
                    JSONObjectUtil.toJsonString(completion.errors)));
        } else {
            completion.trigger.next();
        }
    }
}
