/*
 * Only chooses RemovalInstanceRuleVO as the entity class. Everything else comes from
 * AutoScalingRuleFactoryBase.
 */
package org.fenlario.autoscaling.group.rule;

/**
 * Rule factory of the RemovalInstance rule type.
 */
public class RemovalInstanceRuleFactory extends AutoScalingRuleFactoryBase {
    @Override
    protected Class<? extends AutoScalingRuleVO> getRuleVOClass() {
        return RemovalInstanceRuleVO.class;
    }
}
