/*
 * Holds a RemoveInstancesResult as the reply to a remove-instances message or any of its subtypes.
 * result stays null until setResult is called.
 */
package org.fenlario.autoscaling.group.activity.action;

import org.fenlario.header.message.MessageReply;

/**
 * Reply to AutoScalingGroupRemoveInstancesMsg and its subtypes.
 */
public class AutoScalingRemoveInstancesReply extends MessageReply {
    private RemoveInstancesResult result;

    public RemoveInstancesResult getResult() {
        return result;
    }

    public void setResult(RemoveInstancesResult result) {
        this.result = result;
    }
}
