/*
 * An API request that finds one instance by uuid inside the group autoScalingGroupUuid. The only
 * changeable field it carries is description, which matches the description column of
 * AutoScalingGroupInstanceVO. Its fields are plain strings, and nothing checks them here.
 */
package org.fenlario.autoscaling.group.instance;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.APIMessage;

/**
 * Updates the instance of uuid in the group. A null description keeps the stored one.
 */
public class APIUpdateAutoScalingGroupInstanceMsg extends APIMessage implements AutoScalingGroupMessage {
    private String uuid;
    private String autoScalingGroupUuid;
    private String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
