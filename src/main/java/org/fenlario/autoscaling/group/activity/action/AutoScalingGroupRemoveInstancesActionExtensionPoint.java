/*
 * Three removal callbacks: the first two receive the group uuid and the list of instance uuids,
 * and the last receives the removal result.
 */
package org.fenlario.autoscaling.group.activity.action;

import java.util.List;

/**
 * Extension told around the removal of instances from a group: before the remove message is
 * built, just before it is sent, and after it succeeded.
 */
public interface AutoScalingGroupRemoveInstancesActionExtensionPoint {
    void beforeRemoveInstances(String groupUuid, List<String> instanceUuids);

    void preRemoveInstances(String groupUuid, List<String> instanceUuids);

    void afterRemoveInstancesSuccess(String groupUuid, RemoveInstancesResult result);
}
