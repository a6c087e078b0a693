/*
 * Requests VM creation for a group from one template. Unlike the action message, it names a
 * template rather than an activity.
 */
package org.fenlario.autoscaling.group.activity.action;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Creates size VM instances from the template and adds them to the group.
 */
public class AutoScalingGroupCreateVmInstancesMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    private String templateUuid;
    /**
     * size is a primitive int, so it defaults to 0 when never set, and this class makes no range
     * check.
     */
    private int size;

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getTemplateUuid() {
        return templateUuid;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
