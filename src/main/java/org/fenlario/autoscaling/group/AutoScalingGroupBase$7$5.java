/*
 * Done handler of the create-instances chain. It builds a CreateInstancesResult from the chain's
 * error causes and from the new VM uuids minus those marked for rollback, sets it on the reply,
 * and sends the reply for the original message. handle sets thread context first, then runs
 * handle_aroundBody0 inside AsyncBackupAspect's around advice through its closure.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.autoscaling.group.activity.action.CreateInstancesResult;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.vm.VmInstanceInventory;

/**
 * Done handler. Replies success with the VMs that survived and the errors of the create-vm step.
 */
class AutoScalingGroupBase$7$5 extends FlowDoneHandler {
    final AutoScalingGroupBase$7 parent;
    private final List<VmInstanceInventory> newVmInventories;
    private final Set<String> needRollbackVms;
    /**
     * The same reply object is also given to the error handler.
     */
    private final AutoScalingCreateInstancesReply reply;
    private final AutoScalingGroupCreateVmInstancesMsg msg;

    AutoScalingGroupBase$7$5(final AutoScalingGroupBase$7 parent, final AsyncBackup backup, final AsyncBackup[] backups, final List<VmInstanceInventory> newVmInventories, final Set<String> needRollbackVms, final AutoScalingCreateInstancesReply reply, final AutoScalingGroupCreateVmInstancesMsg msg) {
        super(backup, backups);
        this.parent = parent;
        this.newVmInventories = newVmInventories;
        this.needRollbackVms = needRollbackVms;
        this.reply = reply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AutoScalingGroupBase$7$5$AjcClosure1(new Object[]{this, data}));
    }

    /**
     * A partial failure still ends in a success reply. VMs that failed to be created show up as
     * error causes; VMs rolled back after a failed NIC step show up only as missing uuids.
     */
    static final void handle_aroundBody0(final AutoScalingGroupBase$7$5 handler, final Map data) {
        final CreateInstancesResult result = new CreateInstancesResult();
        // Error causes go into the result even though the reply itself is not given an error.
        result.setErrorCodes(handler.parent.errors.getCauses());

        // Example: new VMs a, b and c with b marked for rollback give instance uuids a and c. The
        // collected list is new, so removing from it leaves newVmInventories unchanged.
        final List instanceUuids = handler.newVmInventories.stream().map(VmInstanceInventory::getUuid).collect(Collectors.toList());
        instanceUuids.removeAll(handler.needRollbackVms);

        result.setInstanceUuids(instanceUuids);

        handler.reply.setResult(result);
        handler.parent.base.bus.reply(handler.msg, handler.reply);
    }
}
