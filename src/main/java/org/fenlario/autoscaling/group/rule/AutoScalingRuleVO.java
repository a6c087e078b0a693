/*
 * Persistent base record of a scaling rule, the part every rule kind shares. It points at its
 * group through the plain scalingGroupUuid string and keeps the rule's type, cooldown, state,
 * status and two timestamps as columns. Subclass entities such as RemovalInstanceRuleVO add their
 * own columns to the same table. RemovalInstanceRuleInventory hands a vo to its base inventory,
 * which reads these common fields. The entity only holds values: no defaults are set and no value
 * is checked, so whoever creates or changes a rule must fill them.
 */
package org.fenlario.autoscaling.group.rule;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

/**
 * A scaling rule of a group. Both rule kinds share this one table; the DTYPE column tells which
 * subclass a row is.
 */
@Entity
@Table
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class AutoScalingRuleVO extends ResourceVO {
    /**
     * Kept as a bare uuid string, not a mapped relation, so JPA neither loads the group nor
     * cascades anything through this field.
     */
    private String scalingGroupUuid;
    private String name;
    private String description;
    /**
     * EnumType.STRING stores the name, e.g. RemovalInstance, so reordering the enum leaves rows
     * valid while renaming does not.
     */
    @Enumerated(EnumType.STRING)
    private AutoScalingRuleType type;
    /**
     * Seconds that must pass after the rule's last activity before it may run again.
     */
    private Integer cooldown;
    /**
     * There is no initializer, so a new VO has a null state until one is set.
     */
    @Enumerated(EnumType.STRING)
    private AutoScalingRuleState state;
    @Enumerated(EnumType.STRING)
    private AutoScalingRuleStatus status;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    public String getScalingGroupUuid() {
        return scalingGroupUuid;
    }

    public void setScalingGroupUuid(String scalingGroupUuid) {
        this.scalingGroupUuid = scalingGroupUuid;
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

    public AutoScalingRuleType getType() {
        return type;
    }

    public void setType(AutoScalingRuleType type) {
        this.type = type;
    }

    /**
     * Integer rather than int, so an unset cooldown reads as null, not 0. For example, 300 means
     * five minutes must pass.
     */
    public Integer getCooldown() {
        return cooldown;
    }

    public void setCooldown(Integer cooldown) {
        this.cooldown = cooldown;
    }

    public AutoScalingRuleState getState() {
        return state;
    }

    public void setState(AutoScalingRuleState state) {
        this.state = state;
    }

    public AutoScalingRuleStatus getStatus() {
        return status;
    }

    public void setStatus(AutoScalingRuleStatus status) {
        this.status = status;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    public void setLastOpDate(Timestamp lastOpDate) {
        this.lastOpDate = lastOpDate;
    }
}
