/*
 * Hook with a single callback that takes the group uuid and the state event string.
 */
package org.fenlario.autoscaling.group;

/**
 * Extension told after a group was enabled or disabled. It runs before the API event is
 * published.
 */
public interface AutoScalingGroupStateChangedExtensionPoint {
    void afterToggleAutoScalingGroupState(String groupUuid, String stateEvent);
}
