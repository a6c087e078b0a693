package org.fenlario.autoscaling.group.instance;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

/**
 * Database row of an instance of a group. Its uuid is the uuid of the instance itself (the VM's);
 * templateUuid is the template it was made from, null once that template is deleted.
 */
@Entity
@Table
public class AutoScalingGroupInstanceVO extends ResourceVO {
    private String scalingGroupUuid;
    private String templateUuid;
    private String description;
    private Timestamp createDate;

    public String getScalingGroupUuid() {
        return scalingGroupUuid;
    }

    public void setScalingGroupUuid(String scalingGroupUuid) {
        this.scalingGroupUuid = scalingGroupUuid;
    }

    public String getTemplateUuid() {
        return templateUuid;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }
}
