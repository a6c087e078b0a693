/*
 * Internal request to start a scaling activity. It names the group, the rule that set it off and
 * the cause, and expects a reply carrying the new activity's uuid.
 */
package org.fenlario.autoscaling.group.activity;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Starts a scaling activity of the group for the rule. cause is the name of an
 * AutoScalingGroupActivityCause constant.
 */
public class CreateAutoScalingGroupActivityMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    private String autoScalingRuleUuid;
    /**
     * The cause is a plain string, so this class does not catch a misspelled cause name.
     */
    private String cause;

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getAutoScalingRuleUuid() {
        return autoScalingRuleUuid;
    }

    public void setAutoScalingRuleUuid(String autoScalingRuleUuid) {
        this.autoScalingRuleUuid = autoScalingRuleUuid;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
