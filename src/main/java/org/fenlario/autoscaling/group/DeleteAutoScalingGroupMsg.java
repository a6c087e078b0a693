/*
 * Bus message naming one group to delete. The sender waits for the reply, whose success or failure
 * decides the cascade outcome.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.header.message.NeedReplyMessage;

/**
 * Internal message that removes the group's rows; AutoScalingGroupCascadeExtension sends it in the
 * delete and force-delete cascade actions.
 */
public class DeleteAutoScalingGroupMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    /**
     * Taken from the group inventory's uuid; it routes the message to that group's handler.
     */
    private String autoScalingGroupUuid;

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }
}
