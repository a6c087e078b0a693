// Stand-in of the management node: asks the security group service ("securityGroup") to add NICs to a group.
package org.fenlario.header.vm;

import java.util.List;

import org.fenlario.header.message.NeedReplyMessage;

public class AddVmNicToSecurityGroupMsg extends NeedReplyMessage {
    private String securityGroupUuid;
    private List<String> vmNicUuids;

    public String getSecurityGroupUuid() {
        return securityGroupUuid;
    }

    public void setSecurityGroupUuid(String securityGroupUuid) {
        this.securityGroupUuid = securityGroupUuid;
    }

    public List<String> getVmNicUuids() {
        return vmNicUuids;
    }

    public void setVmNicUuids(List<String> vmNicUuids) {
        this.vmNicUuids = vmNicUuids;
    }
}
