// Stand-in of the management node: a VM NIC added to a security group.
package org.fenlario.network.securitygroup;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class VmNicSecurityGroupRefVO {
    @Id
    @GeneratedValue
    @Column
    private long id;

    @Column
    private String securityGroupUuid;

    @Column
    private String vmNicUuid;

    public void setSecurityGroupUuid(String securityGroupUuid) {
        this.securityGroupUuid = securityGroupUuid;
    }

    public void setVmNicUuid(String vmNicUuid) {
        this.vmNicUuid = vmNicUuid;
    }
}
