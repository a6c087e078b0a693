/*
 * Handles the outcome of a create-instances action for an auto scaling group activity. When the
 * action succeeds, it writes the activity's final status and end time to the database. In both
 * outcomes it then replies to the original message and advances the sync task chain. chain.next()
 * comes last on both paths, so the chain stays blocked until the reply has been sent.
 */
package org.fenlario.autoscaling.group;

import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityStatus;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO_;
import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesActionReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateInstancesActionMsg;
import org.fenlario.autoscaling.group.activity.action.CreateInstancesResult;
import org.fenlario.core.db.SQL;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.utils.gson.JSONObjectUtil;

class AutoScalingGroupBase$8$1 extends ReturnValueCompletion<CreateInstancesResult> {
    final AutoScalingGroupBase$8 outer;
    private final AutoScalingGroupCreateInstancesActionMsg msg;
    private final AutoScalingCreateInstancesActionReply reply;
    private final SyncTaskChain chain;

    AutoScalingGroupBase$8$1(AutoScalingGroupBase$8 outer, AsyncBackup backup, AsyncBackup[] dependOnBackups,
                                   AutoScalingGroupCreateInstancesActionMsg msg,
                                   AutoScalingCreateInstancesActionReply reply, SyncTaskChain chain) {
        super(backup, dependOnBackups);
        this.outer = outer;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
    }

    @Override
    public void success(CreateInstancesResult result) {
        // A null or empty error-code list counts as full success. For example, created uuids
        // ["u1","u2"] are stored by StringUtils.join as "u1,u2" in instanceUuids.
        if (result.getErrorCodes() != null && result.getErrorCodes().size() != 0) {
            String resultMessage = JSONObjectUtil.toJsonString(result.getErrorCodes());
            // The Warning branch writes only the status, the error codes as JSON and the end time.
            // instanceUuids is left unset even if the result also lists created instances.
            SQL.New(AutoScalingGroupActivityVO.class)
                    .set(AutoScalingGroupActivityVO_.status, AutoScalingGroupActivityStatus.Warning)
                    .set(AutoScalingGroupActivityVO_.activityActionResultMessage, resultMessage)
                    .set(AutoScalingGroupActivityVO_.endDate, new Timestamp(System.currentTimeMillis()))
                    .eq(AutoScalingGroupActivityVO_.uuid, msg.getAutoScalingGroupActivityUuid()).update();
        } else {
            SQL.New(AutoScalingGroupActivityVO.class)
                    .set(AutoScalingGroupActivityVO_.status, AutoScalingGroupActivityStatus.Successful)
                    .set(AutoScalingGroupActivityVO_.endDate, new Timestamp(System.currentTimeMillis()))
                    .set(AutoScalingGroupActivityVO_.instanceUuids, StringUtils.join(result.getInstanceUuids(), ","))
                    .eq(AutoScalingGroupActivityVO_.uuid, msg.getAutoScalingGroupActivityUuid()).update();
        }
        // The activity row is updated before the reply goes out, so a caller reading the activity
        // after the reply sees the final status.
        reply.setResult(result);
        outer.groupBase.bus.reply(msg, reply);
        chain.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // Failure writes nothing to the activity row; it only carries the error back in the reply
        // before releasing the chain.
        reply.setError(errorCode);
        outer.groupBase.bus.reply(msg, reply);
        chain.next();
    }
}
