/*
 * Non-API request naming a group and a rule to run at once. As an AutoScalingGroupMessage it
 * exposes the group uuid through the overridden getter. Its answer type is
 * ExecuteAutoScalingGroupRuleReply.
 */
package org.fenlario.autoscaling.group.rule;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Runs a rule of a group by hand, without the checks that may skip a triggered rule.
 */
public class ExecuteAutoScalingGroupRuleMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    /**
     * Uuid of the rule to run. Nothing here checks that it belongs to the group named beside it.
     */
    private String autoScalingRuleUuid;

    @Override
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
}
