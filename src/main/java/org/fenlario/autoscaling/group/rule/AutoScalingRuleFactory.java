package org.fenlario.autoscaling.group.rule;

import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityMsg;

/**
 * Knows one rule type: whether a triggered rule of that type must be skipped now, and the activity
 * message that runs it.
 */
public interface AutoScalingRuleFactory {
    boolean skipAutoScalingGroupActivity(String ruleUuid);

    CreateAutoScalingGroupActivityMsg makeAutoScalingGroupActivity(String ruleUuid);
}
