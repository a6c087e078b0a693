/*
 * Asks the group to shrink by size instances within an activity. The instanceUuids list, when
 * present, names particular instances to remove.
 */
package org.fenlario.autoscaling.group.activity.action;

import java.util.List;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.NeedReplyMessage;

/**
 * Action of an activity that removes size instances from the group; instanceUuids names the
 * instances asked for, if any.
 */
public class AutoScalingGroupRemoveInstancesActionMsg extends NeedReplyMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    private String autoScalingGroupActivityUuid;
    /**
     * size is a primitive int and reads 0 when never set. It is kept apart from instanceUuids, and
     * this class does not require the two to match in number.
     */
    private int size;
    /**
     * The setter keeps the list reference as given, so later changes to the caller's list show
     * through here.
     */
    private List<String> instanceUuids;

    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getAutoScalingGroupActivityUuid() {
        return autoScalingGroupActivityUuid;
    }

    public void setAutoScalingGroupActivityUuid(String autoScalingGroupActivityUuid) {
        this.autoScalingGroupActivityUuid = autoScalingGroupActivityUuid;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<String> getInstanceUuids() {
        return instanceUuids;
    }

    public void setInstanceUuids(List<String> instanceUuids) {
        this.instanceUuids = instanceUuids;
    }
}
