// Stand-in of the management node: the view of a VM with its network interfaces.
package org.fenlario.header.vm;

import java.util.List;
import java.util.stream.Collectors;

import org.fenlario.core.db.Q;

public class VmInstanceInventory {
    private String uuid;
    private String name;
    private String state;
    private String hostUuid;
    private List<VmNicInventory> vmNics;

    /**
     * Reads the VM's NICs from the database as they are now.
     */
    public static VmInstanceInventory valueOf(VmInstanceVO vo) {
        VmInstanceInventory inv = new VmInstanceInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.state = vo.getState() == null ? null : vo.getState().toString();
        inv.hostUuid = vo.getHostUuid();
        List<VmNicVO> nics = Q.New(VmNicVO.class).eq(VmNicVO_.vmInstanceUuid, vo.getUuid()).list();
        inv.vmNics = nics.stream().map(VmNicInventory::valueOf).collect(Collectors.toList());
        return inv;
    }

    public String getUuid() {
        return uuid;
    }

    public List<VmNicInventory> getVmNics() {
        return vmNics;
    }
}
