// Stand-in of the management node: asks the load balancer service ("loadBalancer") to add NICs to a listener.
package org.fenlario.network.service.lb;

import java.util.List;

import org.fenlario.header.message.NeedReplyMessage;

public class AddVmNicToLoadBalancerMsg extends NeedReplyMessage {
    private String loadBalancerUuid;
    private String listenerUuid;
    private List<String> vmNicUuids;

    public String getLoadBalancerUuid() {
        return loadBalancerUuid;
    }

    public void setLoadBalancerUuid(String loadBalancerUuid) {
        this.loadBalancerUuid = loadBalancerUuid;
    }

    public String getListenerUuid() {
        return listenerUuid;
    }

    public void setListenerUuid(String listenerUuid) {
        this.listenerUuid = listenerUuid;
    }

    public List<String> getVmNicUuids() {
        return vmNicUuids;
    }

    public void setVmNicUuids(List<String> vmNicUuids) {
        this.vmNicUuids = vmNicUuids;
    }
}
