/*
 * JPA entity recording one scaling activity: its group and rule, why it ran, its status, its start
 * and end times, and the instances it touched. Status is stored by constant name, while cause is a
 * plain string column, so any cause string is stored as given. The fields carry no logic; writers
 * fill each one.
 */
package org.fenlario.autoscaling.group.activity;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

/**
 * Database row of one scaling activity of a group. instanceUuids holds the uuids the action
 * created or removed, joined by commas; activityActionResultMessage holds the JSON of its errors.
 */
@Entity
@Table
public class AutoScalingGroupActivityVO extends ResourceVO {
    private String scalingGroupUuid;
    private String scalingGroupRuleUuid;
    /**
     * Plain String that is meant to hold an AutoScalingGroupActivityCause name; nothing here
     * checks it.
     */
    private String cause;
    @Enumerated(EnumType.STRING)
    private AutoScalingGroupActivityStatus status;
    private Timestamp startDate;
    /**
     * endDate stays null until a writer sets it, so a null value means no end time was recorded.
     */
    private Timestamp endDate;
    /**
     * The column holds 4096 characters. For example, uuids of 36 characters joined by commas take
     * 37n − 1 characters, so at most 110 fit (110 × 37 − 1 = 4069).
     */
    @Column(length = 4096)
    private String instanceUuids;
    /**
     * Error JSON can be long, so this column allows 65535 characters.
     */
    @Column(length = 65535)
    private String activityActionResultMessage;
    private String description;

    public String getScalingGroupUuid() {
        return scalingGroupUuid;
    }

    public void setScalingGroupUuid(String scalingGroupUuid) {
        this.scalingGroupUuid = scalingGroupUuid;
    }

    public String getScalingGroupRuleUuid() {
        return scalingGroupRuleUuid;
    }

    public void setScalingGroupRuleUuid(String scalingGroupRuleUuid) {
        this.scalingGroupRuleUuid = scalingGroupRuleUuid;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public AutoScalingGroupActivityStatus getStatus() {
        return status;
    }

    public void setStatus(AutoScalingGroupActivityStatus status) {
        this.status = status;
    }

    public Timestamp getStartDate() {
        return startDate;
    }

    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }

    public Timestamp getEndDate() {
        return endDate;
    }

    public void setEndDate(Timestamp endDate) {
        this.endDate = endDate;
    }

    public String getInstanceUuids() {
        return instanceUuids;
    }

    public void setInstanceUuids(String instanceUuids) {
        this.instanceUuids = instanceUuids;
    }

    public String getActivityActionResultMessage() {
        return activityActionResultMessage;
    }

    public void setActivityActionResultMessage(String activityActionResultMessage) {
        this.activityActionResultMessage = activityActionResultMessage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
