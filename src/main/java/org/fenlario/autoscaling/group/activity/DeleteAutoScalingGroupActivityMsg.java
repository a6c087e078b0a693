/*
 * Request to remove one activity record. The group uuid routes the message, and uuid selects the
 * activity.
 */
package org.fenlario.autoscaling.group.activity;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Deletes the activity of uuid from the group.
 */
public class DeleteAutoScalingGroupActivityMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    /**
     * This is the activity's own uuid, set separately from the group's uuid.
     */
    private String uuid;

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
