package org.fenlario.autoscaling.group.rule;

import org.fenlario.header.message.APIEvent;

/**
 * Answers an update-rule message with the rule as stored after the update.
 */
public class APIUpdateAutoScalingRuleEvent extends APIEvent {
    private AutoScalingRuleInventory inventory;

    public APIUpdateAutoScalingRuleEvent() {
    }

    public APIUpdateAutoScalingRuleEvent(String apiId) {
        super(apiId);
    }

    public AutoScalingRuleInventory getInventory() {
        return inventory;
    }

    public void setInventory(AutoScalingRuleInventory inventory) {
        this.inventory = inventory;
    }
}
