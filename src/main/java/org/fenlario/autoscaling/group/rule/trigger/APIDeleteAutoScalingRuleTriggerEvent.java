/*
 * API answer for deleting a rule trigger. It carries nothing beyond the APIEvent base.
 */
package org.fenlario.autoscaling.group.rule.trigger;

import org.fenlario.header.message.APIEvent;

/**
 * Answers a delete-rule-trigger message.
 */
public class APIDeleteAutoScalingRuleTriggerEvent extends APIEvent {
    public APIDeleteAutoScalingRuleTriggerEvent() {
    }

    public APIDeleteAutoScalingRuleTriggerEvent(String apiId) {
        super(apiId);
    }
}
