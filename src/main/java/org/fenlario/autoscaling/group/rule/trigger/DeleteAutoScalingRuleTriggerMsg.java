/*
 * Non-API request carrying the same two uuids as APIDeleteAutoScalingRuleTriggerMsg. As a
 * NeedReplyMessage it gets a reply rather than an event.
 */
package org.fenlario.autoscaling.group.rule.trigger;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Deletes a rule trigger of a group. Answered with a plain MessageReply.
 */
public class DeleteAutoScalingRuleTriggerMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    /**
     * Called triggerUuid here where the API message calls it uuid, so code copying between them
     * must map the names by hand.
     */
    private String triggerUuid;

    @Override
    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getTriggerUuid() {
        return triggerUuid;
    }

    public void setTriggerUuid(String triggerUuid) {
        this.triggerUuid = triggerUuid;
    }
}
