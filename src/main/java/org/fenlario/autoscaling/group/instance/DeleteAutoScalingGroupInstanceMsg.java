/*
 * A request that expects a DeleteAutoScalingGroupInstanceReply and takes one instance out of a
 * group. It is not an API message. Unlike the API delete message, it names the instance as
 * instanceUuid and adds the forceDelete flag.
 */
package org.fenlario.autoscaling.group.instance;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Removes one instance from the group; forceDelete asks for a forced deletion of it.
 */
public class DeleteAutoScalingGroupInstanceMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    private String instanceUuid;
    /**
     * forceDelete is a primitive boolean, so a sender that never calls setForceDelete asks for a
     * normal deletion, not a forced one.
     */
    private boolean forceDelete;

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    public boolean isForceDelete() {
        return forceDelete;
    }

    public void setForceDelete(boolean forceDelete) {
        this.forceDelete = forceDelete;
    }
}
