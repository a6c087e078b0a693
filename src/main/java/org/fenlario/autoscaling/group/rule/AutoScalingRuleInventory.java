/*
 * A snapshot view of a rule. The protected constructor copies every field from the
 * AutoScalingRuleVO once, and the class has getters only, so the view is never updated afterwards.
 * Subclasses such as AddingNewVmRuleInventory extend it through the same constructor.
 */
package org.fenlario.autoscaling.group.rule;

import java.sql.Timestamp;

/**
 * The view of a rule that API events carry. The two rule kinds extend it with their own fields.
 */
public class AutoScalingRuleInventory {
    private String uuid;
    private String scalingGroupUuid;
    private String name;
    private String description;
    private AutoScalingRuleType type;
    private Integer cooldown;
    private AutoScalingRuleState state;
    private AutoScalingRuleStatus status;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    /**
     * The constructor is protected so that subclass constructors can chain to it before copying
     * their own fields. Callers outside the package or hierarchy go through valueOf instead.
     */
    protected AutoScalingRuleInventory(AutoScalingRuleVO vo) {
        uuid = vo.getUuid();
        scalingGroupUuid = vo.getScalingGroupUuid();
        name = vo.getName();
        description = vo.getDescription();
        type = vo.getType();
        cooldown = vo.getCooldown();
        state = vo.getState();
        status = vo.getStatus();
        createDate = vo.getCreateDate();
        lastOpDate = vo.getLastOpDate();
    }

    /**
     * valueOf always builds the base view. If it is passed a subclass entity such as
     * AddingNewInstanceRuleVO, the result leaves out adjustmentType and adjustmentValue;
     * AddingNewVmRuleInventory.valueOf keeps them.
     */
    public static AutoScalingRuleInventory valueOf(AutoScalingRuleVO vo) {
        return new AutoScalingRuleInventory(vo);
    }

    public String getUuid() {
        return uuid;
    }

    public String getScalingGroupUuid() {
        return scalingGroupUuid;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public AutoScalingRuleType getType() {
        return type;
    }

    public Integer getCooldown() {
        return cooldown;
    }

    public AutoScalingRuleState getState() {
        return state;
    }

    public AutoScalingRuleStatus getStatus() {
        return status;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }
}
