// Stand-in of the management node: the ways a VM can be deleted.
package org.fenlario.header.vm;

public class VmInstanceDeletionPolicyManager {
    public enum VmInstanceDeletionPolicy {
        Direct,
        Delay
    }
}
