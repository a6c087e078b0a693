/*
 * Causes are stored as plain strings in the activity row, so the constant names are what get
 * saved.
 */
package org.fenlario.autoscaling.group.activity;

/**
 * Why a scaling activity was started: by a triggered rule, by hand, or by the periodic check of
 * the group's instance count.
 */
public enum AutoScalingGroupActivityCause {
    AutoScalingRule,
    ManualOperation,
    CheckInstanceCount
}
