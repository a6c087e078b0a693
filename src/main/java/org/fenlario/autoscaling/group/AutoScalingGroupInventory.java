/*
 * Read-only view of a group. valueOf copies each field of the row one to one, and the class offers
 * only getters, so an inventory's fields are set only through valueOf.
 */
package org.fenlario.autoscaling.group;

import java.sql.Timestamp;

import org.fenlario.autoscaling.group.rule.RemovalPolicy;

/**
 * The view of an auto scaling group that API events carry.
 */
public class AutoScalingGroupInventory {
    /**
     * This is the same uuid as the row; the cascade uses it as the target of the delete message.
     */
    private String uuid;
    private String name;
    private String description;
    private String scalingResourceType;
    private Integer minResourceSize;
    private Integer maxResourceSize;
    private RemovalPolicy removalPolicy;
    private AutoScalingGroupState state;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    /**
     * vo must not be null; a null row throws NullPointerException at the first getter. The boxed
     * sizes are copied as they are, so a null size in the row stays null here.
     */
    public static AutoScalingGroupInventory valueOf(AutoScalingGroupVO vo) {
        AutoScalingGroupInventory inv = new AutoScalingGroupInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.description = vo.getDescription();
        inv.scalingResourceType = vo.getScalingResourceType();
        inv.minResourceSize = vo.getMinResourceSize();
        inv.maxResourceSize = vo.getMaxResourceSize();
        inv.removalPolicy = vo.getRemovalPolicy();
        inv.state = vo.getState();
        inv.createDate = vo.getCreateDate();
        inv.lastOpDate = vo.getLastOpDate();
        return inv;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getScalingResourceType() {
        return scalingResourceType;
    }

    public Integer getMinResourceSize() {
        return minResourceSize;
    }

    public Integer getMaxResourceSize() {
        return maxResourceSize;
    }

    public RemovalPolicy getRemovalPolicy() {
        return removalPolicy;
    }

    public AutoScalingGroupState getState() {
        return state;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }
}
