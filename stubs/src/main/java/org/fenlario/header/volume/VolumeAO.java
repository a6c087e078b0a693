// Stand-in of the management node: the columns of a volume.
package org.fenlario.header.volume;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;

import org.fenlario.header.vo.ResourceVO;

@MappedSuperclass
public class VolumeAO extends ResourceVO {
    @Column
    private String name;

    @Column
    private String vmInstanceUuid;

    @Column
    @Enumerated(EnumType.STRING)
    private VolumeType type;

    public String getName() {
        return name;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public VolumeType getType() {
        return type;
    }
}
