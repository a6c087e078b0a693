/*
 * An API request that carries every setting of a new removal-instance rule as plain fields. The
 * message converts and checks nothing. It has the same fields as the adding-new-instance create
 * request, plus removalPolicy. Boxed and string fields let any value the sender leaves unset stay
 * null.
 */
package org.fenlario.autoscaling.group.rule;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.APIMessage;

/**
 * Asks to create a removal-instance rule in a group. A null resourceUuid gets a fresh uuid;
 * type, adjustmentType and removalPolicy are enum constant names.
 */
public class APICreateAutoScalingGroupRemovalInstanceRuleMsg extends APIMessage implements AutoScalingGroupMessage {
    private String autoScalingGroupUuid;
    private String resourceUuid;
    private String name;
    private String description;
    private String type;
    /**
     * cooldown is boxed, so a missing value is null. AutoScalingRuleFactoryBase treats a stored
     * null cooldown as zero and otherwise reads it as seconds, so 120 becomes 120000 ms.
     */
    private Integer cooldown;
    /**
     * adjustmentType must spell one of the AdjustmentType constants exactly: ChangeInCapacity,
     * PercentChangeInCapacity or ExactCapacity.
     */
    private String adjustmentType;
    /**
     * adjustmentValue is read according to adjustmentType. For example, 2 under ChangeInCapacity
     * is a number of instances, while 2 under ExactCapacity is the count itself.
     */
    private Integer adjustmentValue;
    /**
     * Only removal rules carry removalPolicy. Like type and adjustmentType, it is an unchecked
     * string at this point and stays null when unset.
     */
    private String removalPolicy;

    @Override
    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }

    public String getResourceUuid() {
        return resourceUuid;
    }

    public void setResourceUuid(String resourceUuid) {
        this.resourceUuid = resourceUuid;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getRemovalPolicy() {
        return removalPolicy;
    }

    public void setRemovalPolicy(String removalPolicy) {
        this.removalPolicy = removalPolicy;
    }
}
