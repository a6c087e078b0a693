/*
 * Read-only view of a removal rule. The base inventory takes the shared rule fields and this class
 * copies the three removal fields. The constructor is protected, so valueOf is the public way to
 * build one.
 */
package org.fenlario.autoscaling.group.rule;

/**
 * The view of a removal-instance rule that API events carry.
 */
public class RemovalInstanceRuleInventory extends AutoScalingRuleInventory {
    private AdjustmentType adjustmentType;
    private Integer adjustmentValue;
    private RemovalPolicy removalPolicy;

    /**
     * The values are copied once here and there are no setters, so later changes to the VO never
     * show in an inventory already built.
     */
    protected RemovalInstanceRuleInventory(RemovalInstanceRuleVO vo) {
        super(vo);
        adjustmentType = vo.getAdjustmentType();
        adjustmentValue = vo.getAdjustmentValue();
        removalPolicy = vo.getRemovalPolicy();
    }

    /**
     * Always builds a new inventory; no instance is cached or shared.
     */
    public static RemovalInstanceRuleInventory valueOf(RemovalInstanceRuleVO vo) {
        return new RemovalInstanceRuleInventory(vo);
    }

    public AdjustmentType getAdjustmentType() {
        return adjustmentType;
    }

    public Integer getAdjustmentValue() {
        return adjustmentValue;
    }

    public RemovalPolicy getRemovalPolicy() {
        return removalPolicy;
    }
}
