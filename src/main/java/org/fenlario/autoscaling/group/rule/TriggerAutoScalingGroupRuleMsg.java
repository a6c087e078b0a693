/*
 * Non-API request naming a group and the rule to trigger. It exposes the group uuid as an
 * AutoScalingGroupMessage and carries the same two fields as the execute message, but unlike that
 * message it may be skipped.
 */
package org.fenlario.autoscaling.group.rule;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Triggers a rule of a group. The rule's factory may skip it, and then the reply carries an
 * error.
 */
public class TriggerAutoScalingGroupRuleMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    /**
     * Uuid of the rule to trigger. As with the group uuid, nothing here validates it.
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
