// Stand-in of the management node: a listener of a load balancer.
package org.fenlario.network.service.lb;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class LoadBalancerListenerVO extends ResourceVO {
    @Column
    private String loadBalancerUuid;

    @Column
    private String name;

    public String getLoadBalancerUuid() {
        return loadBalancerUuid;
    }
}
