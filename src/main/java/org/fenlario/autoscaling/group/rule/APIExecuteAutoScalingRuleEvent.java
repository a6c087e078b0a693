package org.fenlario.autoscaling.group.rule;

import org.fenlario.header.message.APIEvent;

/**
 * Answers an execute-rule message with the uuid of the activity the rule started.
 */
public class APIExecuteAutoScalingRuleEvent extends APIEvent {
    private String scalingActivityUuid;

    public APIExecuteAutoScalingRuleEvent() {
    }

    public APIExecuteAutoScalingRuleEvent(String apiId) {
        super(apiId);
    }

    public String getScalingActivityUuid() {
        return scalingActivityUuid;
    }

    public void setScalingActivityUuid(String scalingActivityUuid) {
        this.scalingActivityUuid = scalingActivityUuid;
    }
}
