/*
 * An API request that changes an adding-new-instance rule through nullable fields. It has no type
 * field, so the rule's kind is not among the values it can send. The fields are set and read here
 * without any check.
 */
package org.fenlario.autoscaling.group.rule;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.APIMessage;

/**
 * Asks to update an adding-new-instance rule. uuid is the rule's; a null field leaves the stored
 * value as it is.
 */
public class APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg extends APIMessage implements AutoScalingGroupMessage {
    private String uuid;
    private String autoScalingGroupUuid;
    private String name;
    private String description;
    /**
     * cooldown is boxed, so null can mean "leave as is". A real 0, once stored, removes any
     * cooldown wait from the skip check in AutoScalingRuleFactoryBase.
     */
    private Integer cooldown;
    /**
     * The two adjustment fields are independent nullables. If only adjustmentValue is sent, the
     * new value is read under whatever adjustmentType the rule already has. For example, sending 3
     * alone to an ExactCapacity rule means a count of 3.
     */
    private String adjustmentType;
    private Integer adjustmentValue;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getCooldown() {
        return cooldown;
    }

    public void setCooldown(Integer cooldown) {
        this.cooldown = cooldown;
    }

    public String getAdjustmentType() {
        return adjustmentType;
    }

    public void setAdjustmentType(String adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public Integer getAdjustmentValue() {
        return adjustmentValue;
    }

    public void setAdjustmentValue(Integer adjustmentValue) {
        this.adjustmentValue = adjustmentValue;
    }
}
