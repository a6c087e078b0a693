/*
 * Stored by constant name in AutoScalingRuleVO.type, so renaming a constant leaves existing rows
 * unmapped.
 */
package org.fenlario.autoscaling.group.rule;

/**
 * Kind of a rule. It selects the AutoScalingRuleFactory that decides about and builds the rule's
 * activity.
 */
public enum AutoScalingRuleType {
    AddingNewInstance,
    RemovalInstance
}
