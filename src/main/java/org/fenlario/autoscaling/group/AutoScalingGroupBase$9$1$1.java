/*
 * Handles the bus reply to one destroy-vm message sent while an auto scaling group removes its
 * vms. run sets the thread context, then goes through the async-backup aspect to run_aroundBody0.
 * A successful reply records the vm uuid; if the vm row still exists and is not Destroyed, it also
 * submits a DeleteVmGC job for that vm's host. A failed reply adds its error to the shared list.
 * In both cases whileCompletion.done() ends this step of the While loop.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.fenlario.compute.vm.DeleteVmGC;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.Q;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.DestroyVmInstanceMsg;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmInstanceState;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vo.ResourceVO_;

class AutoScalingGroupBase$9$1$1 extends CloudBusCallBack {
    final AutoScalingGroupBase$9$1 flow;
    /**
     * The same list is passed to every callback of one destroy loop; each successful reply appends
     * one uuid.
     */
    private final List deleteSuccessfulInstanceUuids;
    private final DestroyVmInstanceMsg destroyVmInstanceMsg;
    /**
     * Shared error list that AutoScalingGroupBase$9$1$2 later compares in size against the
     * requested uuids.
     */
    private final List errors;
    private final WhileCompletion whileCompletion;

    AutoScalingGroupBase$9$1$1(AutoScalingGroupBase$9$1 flow, AsyncBackup backup, AsyncBackup[] dependOnBackups,
                                    List deleteSuccessfulInstanceUuids,
                                    DestroyVmInstanceMsg destroyVmInstanceMsg, List errors,
                                    WhileCompletion whileCompletion) {
        super(backup, dependOnBackups);
        this.flow = flow;
        this.deleteSuccessfulInstanceUuids = deleteSuccessfulInstanceUuids;
        this.destroyVmInstanceMsg = destroyVmInstanceMsg;
        this.errors = errors;
        this.whileCompletion = whileCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AutoScalingGroupBase$9$1$1$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$9$1$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // The uuid is counted as deleted on a successful reply, before the database row is
            // checked.
            callback.deleteSuccessfulInstanceUuids.add(callback.destroyVmInstanceMsg.getVmInstanceUuid());
            VmInstanceVO vmInstanceVO = Q.New(VmInstanceVO.class)
                    .eq(ResourceVO_.uuid, callback.destroyVmInstanceMsg.getVmInstanceUuid())
                    .find();
            // A vm missing from the database or already Destroyed needs no further cleanup; any
            // other state gets a DeleteVmGC job.
            if (vmInstanceVO != null && vmInstanceVO.getState() != VmInstanceState.Destroyed) {
                DeleteVmGC gc = new DeleteVmGC();
                // Falls back to the last host uuid when no current host is set; the chosen uuid
                // becomes both the job's host and part of its name.
                String hostUuid = (vmInstanceVO.getHostUuid() != null) ? vmInstanceVO.getHostUuid() : vmInstanceVO.getLastHostUuid();
                gc.NAME = String.format("gc-vm-%s-on-host-%s", vmInstanceVO.getUuid(), hostUuid);
                gc.hostUuid = hostUuid;
                gc.inventory = VmInstanceInventory.valueOf(vmInstanceVO);
                gc.submit();
            }
        } else {
            callback.errors.add(reply.getError());
        }
        // Must run on both branches, otherwise the While loop never finishes and the flow trigger
        // is never called.
        callback.whileCompletion.done();
    }
}
