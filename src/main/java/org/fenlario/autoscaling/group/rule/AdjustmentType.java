package org.fenlario.autoscaling.group.rule;

/**
 * How a rule's adjustmentValue changes the group's instance count: by a number of instances, by a
 * percentage of the current count, or to an exact count.
 */
public enum AdjustmentType {
    ChangeInCapacity,
    PercentChangeInCapacity,
    ExactCapacity
}
