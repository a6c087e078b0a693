/*
 * Reply to the create-instances action; its CreateInstancesResult stays null until a handler sets
 * it.
 */
package org.fenlario.autoscaling.group.activity.action;

import org.fenlario.header.message.MessageReply;

/**
 * Reply to AutoScalingGroupCreateInstancesActionMsg.
 */
public class AutoScalingCreateInstancesActionReply extends MessageReply {
    private CreateInstancesResult result;

    public CreateInstancesResult getResult() {
        return result;
    }

    public void setResult(CreateInstancesResult result) {
        this.result = result;
    }
}
