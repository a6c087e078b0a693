/*
 * API answer for a detach. It carries an AutoScalingGroupInventory so the caller sees the group's
 * state afterwards.
 */
package org.fenlario.autoscaling.template;

import org.fenlario.autoscaling.group.AutoScalingGroupInventory;
import org.fenlario.header.message.APIEvent;

/**
 * Answers a detach-template message with the group as it is after the detach.
 */
public class APIDetachAutoScalingTemplateFromGroupEvent extends APIEvent {
    /**
     * The group's inventory, not the template's. detachTemplateFromGroup checks that its uuid
     * equals the group uuid.
     */
    private AutoScalingGroupInventory inventory;

    public APIDetachAutoScalingTemplateFromGroupEvent() {
    }

    public APIDetachAutoScalingTemplateFromGroupEvent(String apiId) {
        super(apiId);
    }

    public AutoScalingGroupInventory getInventory() {
        return inventory;
    }

    public void setInventory(AutoScalingGroupInventory inventory) {
        this.inventory = inventory;
    }
}
