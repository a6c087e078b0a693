/*
 * Enable state of a group; the group row stores it by constant name.
 */
package org.fenlario.autoscaling.group;

/**
 * State of an auto scaling group. Only an Enabled group is scaled by its rules and by the
 * periodic instance count check.
 */
public enum AutoScalingGroupState {
    Enabled,
    Disabled
}
