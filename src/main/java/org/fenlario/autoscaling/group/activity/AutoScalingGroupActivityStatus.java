/*
 * Outcome of an activity; the activity row stores it by constant name.
 */
package org.fenlario.autoscaling.group.activity;

/**
 * Status of a scaling activity. Warning means the action ran but some instances failed.
 */
public enum AutoScalingGroupActivityStatus {
    InProgress,
    Successful,
    Warning,
    Failed
}
