/*
 * Two-value run status on AutoScalingRuleVO, also persisted by constant name.
 */
package org.fenlario.autoscaling.group.rule;

/**
 * Run status of a rule. New rules start Created.
 */
public enum AutoScalingRuleStatus {
    Created,
    Running
}
