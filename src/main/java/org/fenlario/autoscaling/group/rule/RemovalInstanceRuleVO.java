/*
 * Removal-rule entity extending AutoScalingRuleVO. Under the parent's SINGLE_TABLE mapping its
 * three columns sit in the shared rule table and stay null on rows of other rule kinds.
 * RemovalInstanceRuleInventory copies them out.
 */
package org.fenlario.autoscaling.group.rule;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * A rule that removes instances from its group, by adjustmentValue read as adjustmentType says,
 * choosing them by removalPolicy. It is a row of the AutoScalingRuleVO table.
 */
@Entity
public class RemovalInstanceRuleVO extends AutoScalingRuleVO {
    /**
     * Stored by constant name, as removalPolicy is below.
     */
    @Enumerated(EnumType.STRING)
    private AdjustmentType adjustmentType;
    /**
     * Integer, so null is possible. The number means nothing without adjustmentType.
     */
    private Integer adjustmentValue;
    @Enumerated(EnumType.STRING)
    private RemovalPolicy removalPolicy;

    public AdjustmentType getAdjustmentType() {
        return adjustmentType;
    }

    public void setAdjustmentType(AdjustmentType adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public Integer getAdjustmentValue() {
        return adjustmentValue;
    }

    public void setAdjustmentValue(Integer adjustmentValue) {
        this.adjustmentValue = adjustmentValue;
    }

    public RemovalPolicy getRemovalPolicy() {
        return removalPolicy;
    }

    public void setRemovalPolicy(RemovalPolicy removalPolicy) {
        this.removalPolicy = removalPolicy;
    }
}
