/*
 * Join record between templates and groups, one row per attached pair. It uses a
 * database-generated numeric id rather than a ResourceVO uuid, and the two sides are plain uuid
 * strings.
 */
package org.fenlario.autoscaling.template;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Ties a template to a group that makes its instances from it.
 */
@Entity
@Table
public class AutoScalingTemplateGroupRefVO {
    /**
     * IDENTITY has the database assign the id on insert, which is why the tests can insert refs
     * giving only templateUuid and groupUuid.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;
    /**
     * One template may appear in rows for several groups, as
     * deleteTemplateDetachesItFromItsGroupsFirst sets up. No uniqueness rule on the pair is
     * declared here.
     */
    private String templateUuid;
    private String groupUuid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTemplateUuid() {
        return templateUuid;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }
}
