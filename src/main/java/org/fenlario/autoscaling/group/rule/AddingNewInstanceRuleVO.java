package org.fenlario.autoscaling.group.rule;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * A rule that adds instances to its group, by adjustmentValue read as adjustmentType says. It is a
 * row of the AutoScalingRuleVO table.
 */
@Entity
public class AddingNewInstanceRuleVO extends AutoScalingRuleVO {
    @Enumerated(EnumType.STRING)
    private AdjustmentType adjustmentType;
    private Integer adjustmentValue;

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
}
