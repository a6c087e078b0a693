// Stand-in of the management node: a host that VMs run on.
package org.fenlario.header.host;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

/**
 * A host holds at most vmCapacity VMs that are not destroyed.
 */
@Entity
@Table
public class HostVO extends ResourceVO {
    @Column
    private String name;

    @Column
    private int vmCapacity;

    public int getVmCapacity() {
        return vmCapacity;
    }
}
