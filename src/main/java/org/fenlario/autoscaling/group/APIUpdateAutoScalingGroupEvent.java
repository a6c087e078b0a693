/*
 * Carries the outcome of an update. inventory is null until setInventory is called, so readers
 * must allow for no group.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.header.message.APIEvent;

/**
 * Answer to APIUpdateAutoScalingGroupMsg, with the group as stored after the update.
 */
public class APIUpdateAutoScalingGroupEvent extends APIEvent {
    private AutoScalingGroupInventory inventory;

    public APIUpdateAutoScalingGroupEvent() {
        super();
    }

    public APIUpdateAutoScalingGroupEvent(String apiId) {
        super(apiId);
    }

    public AutoScalingGroupInventory getInventory() {
        return inventory;
    }

    public void setInventory(AutoScalingGroupInventory inventory) {
        this.inventory = inventory;
    }
}
