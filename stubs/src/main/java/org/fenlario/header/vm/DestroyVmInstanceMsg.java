// Stand-in of the management node: asks the VM service ("vmInstance") to destroy a VM.
package org.fenlario.header.vm;

import org.fenlario.header.message.NeedReplyMessage;

public class DestroyVmInstanceMsg extends NeedReplyMessage {
    private String vmInstanceUuid;
    private VmInstanceDeletionPolicyManager.VmInstanceDeletionPolicy deletionPolicy;

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public void setDeletionPolicy(VmInstanceDeletionPolicyManager.VmInstanceDeletionPolicy deletionPolicy) {
        this.deletionPolicy = deletionPolicy;
    }
}
