/*
 * Workflow step that, when the group's VM template carries a security group system tag, attaches
 * the NICs of each newly created VM to that security group. It reads the template bound to the
 * group, resolves the security group uuid from the tag token, builds one message per VM and sends
 * them through a While batch with bounded parallelism. Per-message replies go to
 * AddVmNicToSecurityGroupCallBack, and AddVmNicToSecurityGroupCompletion ends the flow once all
 * sends finish; both receive the same needRollbackVms set and error list held here.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO_;
import org.fenlario.autoscaling.template.AutoScalingVmTemplateSystemTags;
import org.fenlario.core.Platform;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.vm.AddVmNicToSecurityGroupMsg;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.securitygroup.SecurityGroupVO;

class AddVmNicsToSecurityGroupFlow implements Flow {
    final AutoScalingGroupBase$7 task;
    private final List<VmInstanceInventory> newVmInventories;
    /**
     * Set of VM uuids marked for rollback; filled here when the security group is missing and
     * handed to the callback and completion objects.
     */
    private final Set needRollbackVms;
    /**
     * Upper bound on how many add-NIC messages the While step keeps in flight at once.
     */
    private final int parallelism;
    private final List addVmNicToSecurityGroupErrorCodes;
    private final AutoScalingGroupCreateVmInstancesMsg msg;
    AddVmNicsToSecurityGroupFlow(AutoScalingGroupBase$7 task, List<VmInstanceInventory> newVmInventories, Set needRollbackVms, int parallelism, List addVmNicToSecurityGroupErrorCodes, AutoScalingGroupCreateVmInstancesMsg msg) {
        this.task = task;
        this.newVmInventories = newVmInventories;
        this.needRollbackVms = needRollbackVms;
        this.parallelism = parallelism;
        this.addVmNicToSecurityGroupErrorCodes = addVmNicToSecurityGroupErrorCodes;
        this.msg = msg;
        __name__ = "add-vm-nics-to-security-group";
    }

    String __name__;

    @Override
    public void run(FlowTrigger trigger, Map data) {

        // The result is used without a null check, so this step relies on the group having a
        // template binding.
        AutoScalingTemplateGroupRefVO templateGroupRefVO = Q.New(AutoScalingTemplateGroupRefVO.class)
                .eq(AutoScalingTemplateGroupRefVO_.groupUuid, task.base.self.getUuid())
                .find();
        String vmTemplateUuid = templateGroupRefVO.getTemplateUuid();
        // Without the tag there is nothing to attach, so the flow moves on without sending any
        // message.
        if (!AutoScalingVmTemplateSystemTags.SECURITY_GROUP_UUID.hasTag(vmTemplateUuid)) {
            trigger.next();
            return;
        }
        String securityGroupUuid = AutoScalingVmTemplateSystemTags.SECURITY_GROUP_UUID.getTokenByResourceUuid(vmTemplateUuid, "securityGroupUuid");
        // check securityGroup exist
        SecurityGroupVO securityGroupVO = task.base.dbf.findByUuid(securityGroupUuid, SecurityGroupVO.class);
        // A tagged but missing security group marks every new VM for rollback and fails the flow,
        // so no new VM is kept without its security group.
        if (securityGroupVO == null) { // sg deleted
            List<String> vmUuids = newVmInventories.stream().map(VmInstanceInventory::getUuid).collect(Collectors.toList());
            needRollbackVms.addAll(vmUuids);
            trigger.fail(Platform.operr("add vm nic to securityGroup failed, No securityGroup[uuid=%s] can be found.", securityGroupUuid));
            return;
        }

        // add newVmNics to securityGroup
        List<AddVmNicToSecurityGroupMsg> addVmNicToSecurityGroupMsgs = new ArrayList<>();
        // One message per VM, carrying all of that VM's NIC uuids; for example three VMs with two
        // NICs each give three messages of two uuids. Each message is routed to the service that
        // owns the security group resource.
        for (VmInstanceInventory vm : newVmInventories) {
            AddVmNicToSecurityGroupMsg addVmNicToSecurityGroupMsg = new AddVmNicToSecurityGroupMsg();
            addVmNicToSecurityGroupMsg.setSecurityGroupUuid(securityGroupUuid);
            addVmNicToSecurityGroupMsg.setVmNicUuids(vm.getVmNics().stream().map(VmNicInventory::getUuid).collect(Collectors.toList()));
            task.base.bus.makeTargetServiceIdByResourceUuid(addVmNicToSecurityGroupMsg, "securityGroup", securityGroupUuid);
            addVmNicToSecurityGroupMsgs.add(addVmNicToSecurityGroupMsg);
        }

        // At most parallelism sends run together; each callback signals its step's completion, and
        // when every step is done the completion object resolves the trigger.
        new While<>(addVmNicToSecurityGroupMsgs).step((addNicMsg, completion) -> {
            task.base.bus.send(addNicMsg, new AddVmNicToSecurityGroupCallBack(completion, addVmNicToSecurityGroupErrorCodes, newVmInventories, addNicMsg, needRollbackVms));

        }, parallelism).run(new AddVmNicToSecurityGroupCompletion(newVmInventories, needRollbackVms, trigger, msg, addVmNicToSecurityGroupErrorCodes));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // Nothing is undone here; rollback only passes on.
        trigger.rollback();
    }
}
