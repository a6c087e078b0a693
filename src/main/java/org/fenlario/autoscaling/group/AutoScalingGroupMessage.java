/*
 * Marks messages that carry the uuid of the one group they act on.
 */
package org.fenlario.autoscaling.group;

/**
 * A message that acts on one auto scaling group. The group's uuid decides which group base
 * handles it.
 */
public interface AutoScalingGroupMessage {
    String getAutoScalingGroupUuid();
}
