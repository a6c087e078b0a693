// Stand-in of the management node: the view of a volume.
package org.fenlario.header.volume;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class VolumeInventory {
    private String uuid;
    private String name;
    private String vmInstanceUuid;
    private String type;

    public static VolumeInventory valueOf(VolumeVO vo) {
        VolumeInventory inv = new VolumeInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.vmInstanceUuid = vo.getVmInstanceUuid();
        inv.type = vo.getType() == null ? null : vo.getType().toString();
        return inv;
    }

    public static List<VolumeInventory> valueOf(Collection<VolumeVO> vos) {
        return vos.stream().map(VolumeInventory::valueOf).collect(Collectors.toList());
    }

    public String getUuid() {
        return uuid;
    }
}
