/*
 * Reply carrying the uuid of the created activity; the create and remove action messages carry an
 * activity uuid in the same form.
 */
package org.fenlario.autoscaling.group.activity;

import org.fenlario.header.message.MessageReply;

/**
 * Reply to CreateAutoScalingGroupActivityMsg, with the uuid of the new activity.
 */
public class CreateAutoScalingGroupActivityReply extends MessageReply {
    private String autoScalingGroupActivityUuid;

    public String getAutoScalingGroupActivityUuid() {
        return autoScalingGroupActivityUuid;
    }

    public void setAutoScalingGroupActivityUuid(String autoScalingGroupActivityUuid) {
        this.autoScalingGroupActivityUuid = autoScalingGroupActivityUuid;
    }
}
