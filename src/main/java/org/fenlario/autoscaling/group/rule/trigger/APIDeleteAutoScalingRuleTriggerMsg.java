/*
 * API request to delete one trigger. It carries the trigger uuid plus the group uuid that
 * AutoScalingGroupMessage requires.
 */
package org.fenlario.autoscaling.group.rule.trigger;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.APIMessage;

/**
 * Asks to delete a rule trigger of a group. uuid is the trigger's.
 */
public class APIDeleteAutoScalingRuleTriggerMsg extends APIMessage implements AutoScalingGroupMessage {
    /**
     * The trigger's uuid. Neither the group nor the rule is named by this field, and the rule is
     * not named at all.
     */
    private String uuid;
    private String autoScalingGroupUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }
}
