/*
 * An API request that names one group instance by uuid and its group by autoScalingGroupUuid. Both
 * are plain strings that are set and read here without any check. Because
 * AutoScalingGroupInstanceVO is keyed by the instance's own uuid, uuid is that instance's uuid.
 */
package org.fenlario.autoscaling.group.instance;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.APIMessage;

/**
 * Deletes the instance of uuid from the group.
 */
public class APIDeleteAutoScalingGroupInstanceMsg extends APIMessage implements AutoScalingGroupMessage {
    private String uuid;
    private String autoScalingGroupUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }
}
