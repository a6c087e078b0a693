/*
 * Same shape as the action reply; the result is null unless the handler sets it.
 */
package org.fenlario.autoscaling.group.activity.action;

import org.fenlario.header.message.MessageReply;

/**
 * Reply to AutoScalingGroupCreateVmInstancesMsg.
 */
public class AutoScalingCreateInstancesReply extends MessageReply {
    private CreateInstancesResult result;

    public CreateInstancesResult getResult() {
        return result;
    }

    public void setResult(CreateInstancesResult result) {
        this.result = result;
    }
}
