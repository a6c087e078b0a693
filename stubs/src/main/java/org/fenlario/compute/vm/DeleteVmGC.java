// Stand-in of the management node: the clean-up job that finishes destroying a VM.
package org.fenlario.compute.vm;

import org.fenlario.core.db.SQL;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmInstanceState;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vm.VmInstanceVO_;
import org.fenlario.header.vo.ResourceVO_;

/**
 * Runs at once: the VM named by inventory is marked Destroyed.
 */
public class DeleteVmGC {
    public String NAME;
    public String hostUuid;
    public VmInstanceInventory inventory;

    public void submit() {
        SQL.New(VmInstanceVO.class)
                .eq(ResourceVO_.uuid, inventory.getUuid())
                .set(VmInstanceVO_.state, VmInstanceState.Destroyed)
                .update();
    }
}
