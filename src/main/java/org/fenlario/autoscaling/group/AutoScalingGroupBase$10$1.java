/*
 * Finishes a remove-instances activity action as the completion that AutoScalingGroupBase$10 hands
 * to AutoScalingGroupBase.access$7. It records the outcome on the AutoScalingGroupActivityVO row
 * named by the message, replies to the message over the bus and advances the SyncTaskChain. Both
 * success and fail first pass through SetThreadContextAspect and AsyncBackupAspect, and the static
 * aroundBody methods go on through CompletionSingleCallAspect. The message, reply and chain are
 * captured at construction and shared by both paths, and on either path the bus reply comes before
 * chain.next().
 */
package org.fenlario.autoscaling.group;

import org.apache.commons.lang.StringUtils;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityStatus;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO_;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionReply;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.SQL;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.utils.gson.JSONObjectUtil;

class AutoScalingGroupBase$10$1 extends ReturnValueCompletion<RemoveInstancesResult> {
    private final AutoScalingGroupRemoveInstancesActionMsg msg;
    private final AutoScalingGroupRemoveInstancesActionReply reply;
    private final SyncTaskChain chain;
    final AutoScalingGroupBase$10 parent;

    /**
     * The outer task passes the chain as asyncBackup and the message as the only backup array
     * entry, and both go to the ReturnValueCompletion constructor. HasThreadContextAspect's after
     * advice runs once the fields are set.
     */
    AutoScalingGroupBase$10$1(AutoScalingGroupBase$10 outer, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArray, AutoScalingGroupRemoveInstancesActionMsg autoScalingGroupRemoveInstancesActionMsg, AutoScalingGroupRemoveInstancesActionReply autoScalingGroupRemoveInstancesActionReply, SyncTaskChain syncTaskChain) {
        super(asyncBackup, asyncBackupArray);
        this.parent = outer;
        this.msg = autoScalingGroupRemoveInstancesActionMsg;
        this.reply = autoScalingGroupRemoveInstancesActionReply;
        this.chain = syncTaskChain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(RemoveInstancesResult result) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AutoScalingGroupBase$10$1$AjcClosure3(new Object[]{this, result}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AutoScalingGroupBase$10$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AutoScalingGroupBase$10$1 completion, RemoveInstancesResult result) {
        // Success with a null or empty error list marks the activity Successful and stores the
        // removed uuids comma-joined, so ["i1","i2"] becomes "i1,i2".
        if (result.getErrorCodes() == null || result.getErrorCodes().size() == 0) {
            SQL.New(AutoScalingGroupActivityVO.class)
                    .set(AutoScalingGroupActivityVO_.status, AutoScalingGroupActivityStatus.Successful)
                    .set(AutoScalingGroupActivityVO_.instanceUuids, StringUtils.join(result.getInstanceUuids(), ","))
                    .eq(ResourceVO_.uuid, completion.msg.getAutoScalingGroupActivityUuid())
                    .update();
        } else {
            // partial failures leave the activity in warning state with the errors recorded
            String resultMessage = JSONObjectUtil.toJsonString(result.getErrorCodes());
            // The Warning branch writes only the status and the JSON error list, so instanceUuids
            // on the row is left as it was.
            SQL.New(AutoScalingGroupActivityVO.class)
                    .set(AutoScalingGroupActivityVO_.status, AutoScalingGroupActivityStatus.Warning)
                    .set(AutoScalingGroupActivityVO_.activityActionResultMessage, resultMessage)
                    .eq(ResourceVO_.uuid, completion.msg.getAutoScalingGroupActivityUuid())
                    .update();
        }
        // The result is attached to the reply in both branches, so a Warning reply still carries
        // the instance uuids alongside the error codes.
        completion.reply.setResult(result);
        completion.parent.base.bus.reply(completion.msg, completion.reply);
        // chain.next() runs only after the bus reply, both here and in fail_aroundBody4, so the
        // chain is advanced after the caller has its answer.
        completion.chain.next();
    }

    static final void success_aroundBody2(AutoScalingGroupBase$10$1 completion, RemoveInstancesResult removeInstancesResult) {
        // Hands the CompletionSingleCallAspect around advice a closure over this completion and
        // the result.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new AutoScalingGroupBase$10$1$AjcClosure1(new Object[]{completion, removeInstancesResult}));
    }

    /**
     * On failure the activity row is not updated here; only the error is set on the reply before
     * it is sent and the chain is advanced.
     */
    static final void fail_aroundBody4(AutoScalingGroupBase$10$1 completion, ErrorCode errorCode) {
        completion.reply.setError(errorCode);
        completion.parent.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AutoScalingGroupBase$10$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new AutoScalingGroupBase$10$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
