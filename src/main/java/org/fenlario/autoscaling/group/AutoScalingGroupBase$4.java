/*
 * Writes the outcome of one action reply to the activity record whose uuid was given at
 * construction. run applies the thread-context advice and then the async-backup advice, whose
 * closure calls run_aroundBody0. That body builds one update: endDate is set on every reply, and
 * status and activityActionResultMessage are set only when the reply is not a success.
 */
package org.fenlario.autoscaling.group;

import java.sql.Timestamp;

import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityStatus;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO_;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.SQL;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.utils.gson.JSONObjectUtil;

/**
 * Reply handler for the action of a new activity. The action's completion records a success, so
 * this ends the activity and, when the action failed, marks it Failed with the error.
 */
class AutoScalingGroupBase$4 extends CloudBusCallBack {
    final AutoScalingGroupBase group;
    private final String activityUuid;

    AutoScalingGroupBase$4(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, String activityUuid) {
        super(backup, backups);
        this.group = group;
        this.activityUuid = activityUuid;
        // Runs last in the constructor, after both fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // thread context advice, then async backup around the body
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$4$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$4 callback, MessageReply reply) {
        // All columns go into one update, so a failed reply writes its end date, status and error
        // together.
        SQL sql = SQL.New(AutoScalingGroupActivityVO.class)
                .set(AutoScalingGroupActivityVO_.endDate, new Timestamp(System.currentTimeMillis()));
        // Example: an error reply writes status Failed and reply.getError() as JSON text, while a
        // successful reply writes endDate only and leaves status as it was.
        if (!reply.isSuccess()) {
            sql.set(AutoScalingGroupActivityVO_.status, AutoScalingGroupActivityStatus.Failed)
                    .set(AutoScalingGroupActivityVO_.activityActionResultMessage, JSONObjectUtil.toJsonString(reply.getError()));
        }
        // Only the row whose uuid equals the activity uuid kept by this callback is updated.
        sql.eq(ResourceVO_.uuid, callback.activityUuid).update();
    }
}
