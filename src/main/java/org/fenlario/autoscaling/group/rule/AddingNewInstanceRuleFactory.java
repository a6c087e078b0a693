package org.fenlario.autoscaling.group.rule;

/**
 * Rule factory of the AddingNewInstance rule type.
 */
public class AddingNewInstanceRuleFactory extends AutoScalingRuleFactoryBase {
    @Override
    protected Class<? extends AutoScalingRuleVO> getRuleVOClass() {
        return AddingNewInstanceRuleVO.class;
    }
}
