package org.fenlario.autoscaling.group;

import org.fenlario.header.message.NeedReplyMessage;

/**
 * Internal message that removes the group's rows once its cascade deletion is done.
 */
public class DeleteAutoScalingGroupMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }
}
