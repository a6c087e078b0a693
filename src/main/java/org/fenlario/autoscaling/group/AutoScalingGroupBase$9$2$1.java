/*
 * Completion handed to the cascade deletion of data volumes in the destroy-vm-data-volumes step;
 * both outcomes resume that step's flow trigger, so a failed volume deletion is logged but does
 * not stop the flow. Each public callback first runs the thread-context before-advice, then goes
 * through the async-backup advice, whose closure calls an inner body that in turn goes through the
 * single-call advice before the real body runs. The constructor runs the thread-context
 * after-advice once the fields are set.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$9$2$1 extends Completion {
    /**
     * Enclosing step; the failure log reaches the group's uuid through flow.shareFlow.group.self.
     */
    final AutoScalingGroupBase$9$2 flow;
    /**
     * Trigger of the destroy-vm-data-volumes step; both the success and the failure body call
     * next() on it.
     */
    private final FlowTrigger trigger;

    AutoScalingGroupBase$9$2$1(AutoScalingGroupBase$9$2 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        // Runs the thread-context aspect's after-construction advice on this object only after
        // flow and trigger are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven advice: thread context, async backup and single-call guard around the body
    @Override
    
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AutoScalingGroupBase$9$2$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    
    public void fail(ErrorCode code) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AutoScalingGroupBase$9$2$1$AjcClosure7(new Object[]{this, code}));
    }

    /**
     * Real success body: continue to the next part of the flow with no extra work.
     */
    static final void success_aroundBody0(AutoScalingGroupBase$9$2$1 current) {
        current.trigger.next();
    }

    static final void success_aroundBody2(AutoScalingGroupBase$9$2$1 current) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(current,
                new AutoScalingGroupBase$9$2$1$AjcClosure1(new Object[]{current}));
    }

    /**
     * Real failure body: the error is not passed on; it is logged with the group uuid and readable
     * details.
     */
    static final void fail_aroundBody4(AutoScalingGroupBase$9$2$1 current, ErrorCode code) {
        AutoScalingGroupBase.logger.warn(String.format("autoScalingGroup[uuid=%s] delete vm dataVolumes failed:%n%s",
                current.flow.shareFlow.group.self.getUuid(), code.getReadableDetails()));
        // Calling next() instead of failing the trigger keeps the removal flow going, so the done
        // handler still runs and reports the removed instances.
        current.trigger.next();
    }

    static final void fail_aroundBody6(AutoScalingGroupBase$9$2$1 current, ErrorCode code) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(current,
                new AutoScalingGroupBase$9$2$1$AjcClosure5(new Object[]{current, code}));
    }
}
