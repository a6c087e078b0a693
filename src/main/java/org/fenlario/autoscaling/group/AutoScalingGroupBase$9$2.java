/*
 * Second step of the VM removal flow: it deletes the listed data volumes, except those still
 * attached to VMs whose deletion did not succeed. It computes the failed VMs as vmInstanceUuids
 * minus deleteSuccessfulInstanceUuids, removes their Data-type volumes from dataVolumeUuids, then
 * cascades a Direct deletion over the rest. The cascade's completion advances the trigger whatever
 * the outcome, and as a NoRollbackFlow this step has nothing to undo.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fenlario.core.db.Q;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.vm.VmInstanceDeletionPolicyManager;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.volume.VolumeAO_;
import org.fenlario.header.volume.VolumeDeletionStruct;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeType;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.utils.CollectionUtils;

class AutoScalingGroupBase$9$2 extends NoRollbackFlow {
    String __name__ = "destroy-vm-data-volumes";

    final AutoScalingGroupBase$9 shareFlow;
    private final List vmInstanceUuids;
    private final List deleteSuccessfulInstanceUuids;
    /**
     * Shared by reference with the enclosing flow, so the filtering in run changes the caller's
     * list too.
     */
    private final List dataVolumeUuids;

    AutoScalingGroupBase$9$2(AutoScalingGroupBase$9 shareFlow, List vmInstanceUuids, List deleteSuccessfulInstanceUuids, List dataVolumeUuids) {
        this.shareFlow = shareFlow;
        this.vmInstanceUuids = vmInstanceUuids;
        this.deleteSuccessfulInstanceUuids = deleteSuccessfulInstanceUuids;
        this.dataVolumeUuids = dataVolumeUuids;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Example: vmInstanceUuids [a, b, c] with successful [a, c] leaves failedVmUuids [b].
        List<String> failedVmUuids = new ArrayList<>();
        failedVmUuids.addAll(vmInstanceUuids);
        failedVmUuids.removeAll(deleteSuccessfulInstanceUuids);
        if (!failedVmUuids.isEmpty()) {
            // Only Data-type volumes attached to a failed VM are excluded, so the volumes of a VM
            // that still exists are kept.
            List<String> excludeDataVolumeUuids = Q.New(VolumeVO.class)
                    .select(ResourceVO_.uuid)
                    .eq(VolumeAO_.type, VolumeType.Data)
                    .in(VolumeAO_.vmInstanceUuid, failedVmUuids)
                    .listValues();
            dataVolumeUuids.removeAll(excludeDataVolumeUuids);
        }
        // Nothing left to delete, either because none were given or because all belong to failed
        // VMs: skip the cascade and continue.
        if (dataVolumeUuids.isEmpty()) {
            trigger.next();
            return;
        }
        // Reload the remaining volumes to build inventories; a uuid with no matching row simply
        // yields no deletion entry.
        List<VolumeVO> volumeVOS = Q.New(VolumeVO.class).in(ResourceVO_.uuid, dataVolumeUuids).list();
        List<VolumeInventory> volumeInventories = VolumeInventory.valueOf(volumeVOS);
        List<VolumeDeletionStruct> ctx = CollectionUtils.transform(volumeInventories, arg -> {
            VolumeDeletionStruct s = new VolumeDeletionStruct();
            s.setInventory(arg);
            // Every volume gets the Direct deletion policy.
            s.setDeletionPolicy(VmInstanceDeletionPolicyManager.VmInstanceDeletionPolicy.Direct.toString());
            return s;
        });
        // The cascade runs deletion.delete with VolumeVO's simple name as the issuer; its
        // completion resumes this step's trigger on success and on failure alike.
        String issuer = VolumeVO.class.getSimpleName();
        shareFlow.group.casf.asyncCascade("deletion.delete", issuer, ctx,
                new AutoScalingGroupBase$9$2$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
