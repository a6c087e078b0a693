/*
 * Non-API request naming a group and one of its rules. Implementing AutoScalingGroupMessage means
 * it must expose the group uuid through getAutoScalingGroupUuid.
 */
package org.fenlario.autoscaling.group.rule;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Deletes a rule of a group and its triggers. Answered with a plain MessageReply.
 */
public class DeleteAutoScalingRuleMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    /**
     * The rule's own uuid. The group uuid is carried separately, and nothing here derives one from
     * the other, so both must be set.
     */
    private String ruleUuid;

    @Override
    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getRuleUuid() {
        return ruleUuid;
    }

    public void setRuleUuid(String ruleUuid) {
        this.ruleUuid = ruleUuid;
    }
}
