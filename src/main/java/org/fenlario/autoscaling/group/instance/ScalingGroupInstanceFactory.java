package org.fenlario.autoscaling.group.instance;

import java.util.List;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesMsg;

/**
 * Builds the messages that depend on a group's scaling resource type.
 */
public interface ScalingGroupInstanceFactory {
    AutoScalingGroupRemoveInstancesMsg getAutoScalingRemoveInstanceMsg(String groupUuid, List<String> instanceUuids);
}
