// Stand-in of the management node: one volume to delete, as a cascade carries it.
package org.fenlario.header.volume;

public class VolumeDeletionStruct {
    private VolumeInventory inventory;
    private String deletionPolicy;

    public VolumeInventory getInventory() {
        return inventory;
    }

    public void setInventory(VolumeInventory inventory) {
        this.inventory = inventory;
    }

    public void setDeletionPolicy(String deletionPolicy) {
        this.deletionPolicy = deletionPolicy;
    }
}
