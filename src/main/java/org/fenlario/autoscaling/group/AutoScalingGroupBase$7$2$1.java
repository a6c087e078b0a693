/*
 * Handles the reply to one AddVmNicToLoadBalancerMsg inside a While. run goes through
 * SetThreadContextAspect and AsyncBackupAspect's around advice to runBody. On success the step
 * simply finishes. On failure the error goes into the shared error list, and the uuid of the first
 * new vm whose nics cover every nic uuid in the message goes into needRollbackVms. Either way
 * done() is called once, so the While goes on whether the add worked or not.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.service.lb.AddVmNicToLoadBalancerMsg;

class AutoScalingGroupBase$7$2$1 extends CloudBusCallBack {
    final AutoScalingGroupBase$7$2 parent;
    private final WhileCompletion completion;
    /**
     * Collects load balancer errors across steps; this class only appends to it.
     */
    private final List addVmNicToLoadBalancerErrorCodes;
    private final List newVmInventories;
    private final AddVmNicToLoadBalancerMsg addVmNicToLoadBalancerMsg;
    private final Set needRollbackVms;

    AutoScalingGroupBase$7$2$1(AutoScalingGroupBase$7$2 outer, AsyncBackup backup, AsyncBackup[] backups, WhileCompletion whileCompletion, List errorCodes, List newVmInventories, AddVmNicToLoadBalancerMsg msg, Set needRollbackVms) {
        super(backup, backups);
        parent = outer;
        completion = whileCompletion;
        addVmNicToLoadBalancerErrorCodes = errorCodes;
        this.newVmInventories = newVmInventories;
        addVmNicToLoadBalancerMsg = msg;
        this.needRollbackVms = needRollbackVms;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply rly) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AutoScalingGroupBase$7$2$1$AjcClosure1(new Object[]{this, rly}));
    }

    // on failure, marks the vm owning the nics for rollback
    static final void runBody(AutoScalingGroupBase$7$2$1 callback, MessageReply rly) {
        // The early return keeps done() from being called a second time on success.
        if (rly.isSuccess()) {
            callback.completion.done();
            return;
        }
        callback.addVmNicToLoadBalancerErrorCodes.add(rly.getError());
        // Scans in list order and stops at the first match: with vm A holding n1 and n2 and vm B
        // holding n3, a message for n1 marks only A. If no vm matches, only the error is recorded.
        for (VmInstanceInventory vm : (List<VmInstanceInventory>) callback.newVmInventories) {
            // containsAll is true for an empty uuid list, so a message with no nic uuids marks the
            // first vm in the list.
            if (vm.getVmNics().stream().map(VmNicInventory::getUuid)
                    .collect(Collectors.toList())
                    .containsAll(callback.addVmNicToLoadBalancerMsg.getVmNicUuids())) {
                callback.needRollbackVms.add(vm.getUuid());
                break;
            }
        }
        callback.completion.done();
    }
}
