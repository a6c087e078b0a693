/*
 * An event with no fields of its own. The String constructor hands apiId on to APIEvent.
 */
package org.fenlario.autoscaling.group.rule;

import org.fenlario.header.message.APIEvent;

/**
 * Answers a delete-rule message.
 */
public class APIDeleteAutoScalingRuleEvent extends APIEvent {
    public APIDeleteAutoScalingRuleEvent() {
    }

    public APIDeleteAutoScalingRuleEvent(String apiId) {
        super(apiId);
    }
}
