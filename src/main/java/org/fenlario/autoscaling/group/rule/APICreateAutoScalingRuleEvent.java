/*
 * An event that returns the created rule. The field is typed as the base AutoScalingRuleInventory,
 * so it may hold a subclass such as AddingNewVmRuleInventory, whose adjustment fields are only
 * reachable after a type check.
 */
package org.fenlario.autoscaling.group.rule;

import org.fenlario.header.message.APIEvent;

/**
 * Answers a create-rule message with the new rule.
 */
public class APICreateAutoScalingRuleEvent extends APIEvent {
    private AutoScalingRuleInventory inventory;

    public APICreateAutoScalingRuleEvent() {
    }

    public APICreateAutoScalingRuleEvent(String apiId) {
        super(apiId);
    }

    public AutoScalingRuleInventory getInventory() {
        return inventory;
    }

    public void setInventory(AutoScalingRuleInventory inventory) {
        this.inventory = inventory;
    }
}
