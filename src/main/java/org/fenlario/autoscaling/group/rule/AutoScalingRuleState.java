/*
 * Two-value switch kept on AutoScalingRuleVO and stored as its constant name.
 */
package org.fenlario.autoscaling.group.rule;

/**
 * Whether a rule may run. New rules start Enabled.
 */
public enum AutoScalingRuleState {
    Enabled,
    Disabled
}
