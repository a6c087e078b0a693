// Stand-in of the management node: a VM NIC added to a load balancer listener.
package org.fenlario.network.service.lb;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class LoadBalancerListenerVmNicRefVO {
    @Id
    @GeneratedValue
    @Column
    private long id;

    @Column
    private String listenerUuid;

    @Column
    private String vmNicUuid;

    public void setListenerUuid(String listenerUuid) {
        this.listenerUuid = listenerUuid;
    }

    public void setVmNicUuid(String vmNicUuid) {
        this.vmNicUuid = vmNicUuid;
    }
}
