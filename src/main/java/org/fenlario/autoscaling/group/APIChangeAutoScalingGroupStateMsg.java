/*
 * Carries the target group's uuid and a state event. getAutoScalingGroupUuid returns the same
 * uuid, which passThrough uses to find the group that handles the message.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.header.message.APIMessage;

/**
 * Enables or disables the group of uuid. stateEvent is "enable" or "disable".
 */
public class APIChangeAutoScalingGroupStateMsg extends APIMessage implements AutoScalingGroupMessage {
    private String uuid;
    private String stateEvent;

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

    public String getStateEvent() {
        return stateEvent;
    }

    public void setStateEvent(String stateEvent) {
        this.stateEvent = stateEvent;
    }
}
