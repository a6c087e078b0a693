/*
 * getAutoScalingGroupUuid returns uuid, so a null or unknown uuid gets passThrough's not-found
 * error before any group code runs.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.header.message.APIDeleteMessage;

/**
 * Deletes the group of uuid. The deletion mode chooses between a checked deletion (Permissive)
 * and a forced one (Enforcing).
 */
public class APIDeleteAutoScalingGroupMsg extends APIDeleteMessage implements AutoScalingGroupMessage {
    private String uuid;

    @Override
    public String getAutoScalingGroupUuid() {
        return uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
