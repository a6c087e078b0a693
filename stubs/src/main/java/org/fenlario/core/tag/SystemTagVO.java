// Stand-in of the management node: one system tag of a resource.
package org.fenlario.core.tag;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class SystemTagVO {
    @Id
    @Column
    private String uuid;

    @Column
    private String resourceUuid;

    // the simple name of the resource's entity class, e.g. AutoScalingTemplateVO
    @Column
    private String resourceType;

    @Column(length = 4096)
    private String tag;

    public String getTag() {
        return tag;
    }
}
