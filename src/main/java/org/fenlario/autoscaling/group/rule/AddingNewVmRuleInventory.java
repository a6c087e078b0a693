/*
 * The inventory of an adding-new-instance rule. The base constructor copies the fields every rule
 * has, and then the adjustment pair is read from the AddingNewInstanceRuleVO. Events carrying it
 * can therefore show how the rule changes the instance count.
 */
package org.fenlario.autoscaling.group.rule;

/**
 * The view of an adding-new-instance rule that API events carry.
 */
public class AddingNewVmRuleInventory extends AutoScalingRuleInventory {
    private AdjustmentType adjustmentType;
    private Integer adjustmentValue;

    protected AddingNewVmRuleInventory(AddingNewInstanceRuleVO vo) {
        super(vo);
        adjustmentType = vo.getAdjustmentType();
        adjustmentValue = vo.getAdjustmentValue();
    }

    public static AddingNewVmRuleInventory valueOf(AddingNewInstanceRuleVO vo) {
        return new AddingNewVmRuleInventory(vo);
    }

    public AdjustmentType getAdjustmentType() {
        return adjustmentType;
    }

    public Integer getAdjustmentValue() {
        return adjustmentValue;
    }
}
