/*
 * Asks the group to grow by size instances as part of an existing activity, tying the work to that
 * activity's uuid so its outcome can be recorded there.
 */
package org.fenlario.autoscaling.group.activity.action;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Action of an activity that adds size instances to the group.
 */
public class AutoScalingGroupCreateInstancesActionMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    private String autoScalingGroupActivityUuid;
    /**
     * size is a primitive int, so an unset size reads 0 rather than null; this class makes no
     * range check.
     */
    private int size;

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getAutoScalingGroupActivityUuid() {
        return autoScalingGroupActivityUuid;
    }

    public void setAutoScalingGroupActivityUuid(String autoScalingGroupActivityUuid) {
        this.autoScalingGroupActivityUuid = autoScalingGroupActivityUuid;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
