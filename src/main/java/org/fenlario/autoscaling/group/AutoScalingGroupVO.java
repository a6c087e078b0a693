/*
 * JPA entity for an auto scaling group, made of plain fields with getters and setters; the uuid
 * comes from ResourceVO. The two enum fields are stored by constant name, so renaming a constant
 * leaves saved rows unreadable, while reordering constants is harmless. AutoScalingGroupInventory
 * copies these fields one to one for API output.
 */
package org.fenlario.autoscaling.group;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.fenlario.autoscaling.group.rule.RemovalPolicy;
import org.fenlario.header.vo.ResourceVO;

/**
 * Database row of an auto scaling group. The group keeps its size between minResourceSize and
 * maxResourceSize; removalPolicy says which instances go first when it shrinks.
 */
@Entity
@Table
public class AutoScalingGroupVO extends ResourceVO {
    private String name;
    private String description;
    /**
     * This is a free-text column; the entity accepts any string here.
     */
    private String scalingResourceType;
    /**
     * The boxed Integer lets a row hold a null minimum or maximum. This class keeps no rule
     * between the two values.
     */
    private Integer minResourceSize;
    private Integer maxResourceSize;
    /**
     * Stored by name, like state below; a row holding a name that no longer exists fails to load.
     */
    @Enumerated(EnumType.STRING)
    private RemovalPolicy removalPolicy;
    @Enumerated(EnumType.STRING)
    private AutoScalingGroupState state;
    /**
     * Neither date is filled by the entity itself; whoever writes the row sets createDate and
     * lastOpDate.
     */
    private Timestamp createDate;
    private Timestamp lastOpDate;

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

    public String getScalingResourceType() {
        return scalingResourceType;
    }

    public void setScalingResourceType(String scalingResourceType) {
        this.scalingResourceType = scalingResourceType;
    }

    public Integer getMinResourceSize() {
        return minResourceSize;
    }

    public void setMinResourceSize(Integer minResourceSize) {
        this.minResourceSize = minResourceSize;
    }

    public Integer getMaxResourceSize() {
        return maxResourceSize;
    }

    public void setMaxResourceSize(Integer maxResourceSize) {
        this.maxResourceSize = maxResourceSize;
    }

    public RemovalPolicy getRemovalPolicy() {
        return removalPolicy;
    }

    public void setRemovalPolicy(RemovalPolicy removalPolicy) {
        this.removalPolicy = removalPolicy;
    }

    public AutoScalingGroupState getState() {
        return state;
    }

    public void setState(AutoScalingGroupState state) {
        this.state = state;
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
