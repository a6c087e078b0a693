/*
 * Receives the result of removing newly created vms as a rollback for an auto scaling group, and
 * lets the caller's completion continue whether or not the removal worked. The public success and
 * fail methods first set the thread context. They then pass through the async-backup aspect to
 * success_aroundBody2 or fail_aroundBody6. Those pass through the single-call aspect to
 * success_aroundBody0 or fail_aroundBody4, where the work is done. Rollback problems are only
 * logged as warnings, and completion.success() is called in both outcomes, so the outer operation
 * is not failed by its own cleanup.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.utils.gson.JSONObjectUtil;

class AutoScalingGroupBase$8 extends ReturnValueCompletion<RemoveInstancesResult> {
    final AutoScalingGroupBase groupBase;
    /**
     * Uuids of the vms the rollback was asked to remove; they are compared with the uuids reported
     * as removed to find any left over.
     */
    private final List vmUuidList;
    private final Completion completion;

    AutoScalingGroupBase$8(AutoScalingGroupBase groupBase, AsyncBackup backup, AsyncBackup[] dependOnBackups,
                                List vmUuidList, Completion completion) {
        super(backup, dependOnBackups);
        this.groupBase = groupBase;
        this.vmUuidList = vmUuidList;
        this.completion = completion;
        // Hands the new callback to the thread-context aspect once all its fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs inside the async-backup and single-call aspects
    @Override
    public void success(RemoveInstancesResult result) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AutoScalingGroupBase$8$AjcClosure3(new Object[]{this, result}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AutoScalingGroupBase$8$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AutoScalingGroupBase$8 thisCompletion, RemoveInstancesResult result) {
        // Only the counts are compared. For requested [a,b,c] and removed [a,c], the sizes 3 and 2
        // differ, and removeAll leaves [b] to be logged together with the error codes as JSON.
        if (thisCompletion.vmUuidList.size() != result.getInstanceUuids().size()) {
            List failedVmUuids = new ArrayList();
            failedVmUuids.addAll(thisCompletion.vmUuidList);
            failedVmUuids.removeAll(result.getInstanceUuids());
            String error = JSONObjectUtil.toJsonString(result.getErrorCodes());
            AutoScalingGroupBase.logger.warn(String.format("autoScalingGroup[%s] rollback newly created vm[uuid=%s] failed, %s",
                    thisCompletion.groupBase.self.getUuid(), failedVmUuids, error));
        }
        // Reached even when some vms remain, so a partial rollback still reports success upward.
        thisCompletion.completion.success();
    }

    /**
     * Adds the single-call aspect around success_aroundBody0 by wrapping it in AjcClosure1.
     */
    static final void success_aroundBody2(AutoScalingGroupBase$8 thisCompletion, RemoveInstancesResult result) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(thisCompletion,
                new AutoScalingGroupBase$8$AjcClosure1(new Object[]{thisCompletion, result}));
    }

    /**
     * A whole rollback failure logs every requested uuid with the readable error details, yet
     * still calls completion.success().
     */
    static final void fail_aroundBody4(AutoScalingGroupBase$8 thisCompletion, ErrorCode error) {
        AutoScalingGroupBase.logger.warn(String.format("autoScalingGroup[%s] rollback newly created vm[uuids=%s] failed:%n%s",
                thisCompletion.groupBase.self.getUuid(), thisCompletion.vmUuidList, error.getReadableDetails()));
        thisCompletion.completion.success();
    }

    /**
     * Adds the single-call aspect around fail_aroundBody4 by wrapping it in AjcClosure5.
     */
    static final void fail_aroundBody6(AutoScalingGroupBase$8 thisCompletion, ErrorCode error) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(thisCompletion,
                new AutoScalingGroupBase$8$AjcClosure5(new Object[]{thisCompletion, error}));
    }
}
