/*
 * Reply that adds a single field to MessageReply, the uuid of the activity the executed rule
 * began.
 */
package org.fenlario.autoscaling.group.rule;

import org.fenlario.header.message.MessageReply;

/**
 * Answers an execute-rule message with the uuid of the activity the rule started.
 */
public class ExecuteAutoScalingGroupRuleReply extends MessageReply {
    /**
     * Stays null until the handler sets it, for example on a failed reply.
     */
    private String autoScalingGroupActivityUuid;

    public String getAutoScalingGroupActivityUuid() {
        return autoScalingGroupActivityUuid;
    }

    public void setAutoScalingGroupActivityUuid(String autoScalingGroupActivityUuid) {
        this.autoScalingGroupActivityUuid = autoScalingGroupActivityUuid;
    }
}
