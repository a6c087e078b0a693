// Stand-in of the management node: asks the VM service ("vmInstance") to create a VM.
package org.fenlario.header.vm;

import java.util.List;

import org.fenlario.header.message.NeedReplyMessage;

/**
 * Answered by a CreateVmInstanceReply; image, instance offering and at least one L3 network are
 * needed.
 */
public class CreateVmInstanceMsg extends NeedReplyMessage {
    private String name;
    private String description;
    private String imageUuid;
    private String instanceOfferingUuid;
    private List<String> l3NetworkUuids;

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

    public List<String> getL3NetworkUuids() {
        return l3NetworkUuids;
    }

    public void setL3NetworkUuids(List<String> l3NetworkUuids) {
        this.l3NetworkUuids = l3NetworkUuids;
    }
}
