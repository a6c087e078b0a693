/*
 * Success handler for the instance-creation workflow that builds a CreateInstancesResult and
 * replies to the original message. The result carries the causes gathered in task.errors and the
 * uuids of the new VMs minus any marked in needRollbackVms, so partial failures are reported next
 * to the VMs that were kept.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.autoscaling.group.activity.action.CreateInstancesResult;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.vm.VmInstanceInventory;

class CreateInstancesDoneHandler extends FlowDoneHandler {
    final AutoScalingGroupBase$7 task;
    private final List<VmInstanceInventory> newVmInventories;
    private final Set needRollbackVms;
    private final AutoScalingCreateInstancesReply reply;
    private final AutoScalingGroupCreateVmInstancesMsg msg;

    @Override
    public void handle(Map data) {
        CreateInstancesResult result = new CreateInstancesResult();
        // Errors collected during the run are reported even on success, so the caller sees partial
        // failures.
        result.setErrorCodes(task.errors.getCauses());
        // Example: new VMs a, b and c with b marked for rollback give instanceUuids [a, c], so the
        // reply lists only a and c.
        List<String> instanceUuids = newVmInventories.stream().map(VmInstanceInventory::getUuid).collect(Collectors.toList());
        instanceUuids.removeAll(needRollbackVms);
        result.setInstanceUuids(instanceUuids);
        reply.setResult(result);
        task.base.bus.reply(msg, reply);
    }

    CreateInstancesDoneHandler(AutoScalingGroupBase$7 task, AsyncBackup backup, AsyncBackup[] backups, List<VmInstanceInventory> newVmInventories, Set needRollbackVms, AutoScalingCreateInstancesReply reply, AutoScalingGroupCreateVmInstancesMsg msg) {
        super(backup, backups);
        this.task = task;
        this.newVmInventories = newVmInventories;
        this.needRollbackVms = needRollbackVms;
        this.reply = reply;
        this.msg = msg;
    }
}
