/*
 * Persistent template record: the image, instance offering and networks that new group VMs are
 * made from, plus name, description and creation time. Groups reach it only through
 * AutoScalingTemplateGroupRefVO rows, not through a column here. The extra settings in
 * AutoScalingVmTemplateSystemTags are keyed to this class as system tags.
 */
package org.fenlario.autoscaling.template;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

/**
 * A VM template of groups: what a new instance is made from. l3NetworkUuids holds the network
 * uuids joined with commas; the security group and load balancer listeners are system tags.
 */
@Entity
@Table
public class AutoScalingTemplateVO extends ResourceVO {
    private String name;
    private String description;
    /**
     * A single uuid, as is instanceOfferingUuid, unlike the joined list in l3NetworkUuids.
     */
    private String imageUuid;
    private String instanceOfferingUuid;
    /**
     * Several uuids packed in one column, e.g. two networks stored as uuidA,uuidB. Readers must
     * split on commas to get individual networks.
     */
    private String l3NetworkUuids;
    private Timestamp createDate;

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

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }

    public String getInstanceOfferingUuid() {
        return instanceOfferingUuid;
    }

    public void setInstanceOfferingUuid(String instanceOfferingUuid) {
        this.instanceOfferingUuid = instanceOfferingUuid;
    }

    public String getL3NetworkUuids() {
        return l3NetworkUuids;
    }

    public void setL3NetworkUuids(String l3NetworkUuids) {
        this.l3NetworkUuids = l3NetworkUuids;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }
}
