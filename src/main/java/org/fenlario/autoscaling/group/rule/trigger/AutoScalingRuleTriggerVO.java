/*
 * Persistent record of a trigger. It links by plain uuid strings to both its rule and that rule's
 * group, with a name and a creation time. No JPA relation is mapped, so removing triggers
 * alongside their rule depends entirely on the code that deletes rules.
 */
package org.fenlario.autoscaling.group.rule.trigger;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

/**
 * A trigger bound to a rule of a group. Deleting the rule deletes its triggers first.
 */
@Entity
@Table
public class AutoScalingRuleTriggerVO extends ResourceVO {
    /**
     * A bare string, so the database mapping enforces no link to an existing rule.
     */
    private String ruleUuid;
    /**
     * The group is kept here as well, so a trigger's group is known without loading its rule.
     */
    private String scalingGroupUuid;
    private String name;
    private Timestamp createDate;

    public String getRuleUuid() {
        return ruleUuid;
    }

    public void setRuleUuid(String ruleUuid) {
        this.ruleUuid = ruleUuid;
    }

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

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }
}
