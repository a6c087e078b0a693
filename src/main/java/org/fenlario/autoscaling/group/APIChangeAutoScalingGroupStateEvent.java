/*
 * Carries the outcome of a state change. The apiId constructor ties it to the request, and
 * inventory stays null until setInventory is called.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.header.message.APIEvent;

/**
 * Answer to APIChangeAutoScalingGroupStateMsg, with the group as stored after the change.
 */
public class APIChangeAutoScalingGroupStateEvent extends APIEvent {
    private AutoScalingGroupInventory inventory;

    public APIChangeAutoScalingGroupStateEvent() {
        super();
    }

    public APIChangeAutoScalingGroupStateEvent(String apiId) {
        super(apiId);
    }

    public AutoScalingGroupInventory getInventory() {
        return inventory;
    }

    public void setInventory(AutoScalingGroupInventory inventory) {
        this.inventory = inventory;
    }
}
