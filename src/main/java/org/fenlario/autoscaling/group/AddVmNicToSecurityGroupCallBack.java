/*
 * Handles the reply to one AddVmNicToSecurityGroupMsg inside a parallel While loop. On failure it
 * records the error in a shared list and marks the new vm that owns the message's nics in a shared
 * rollback set. AddVmNicToSecurityGroupCompletion later compares that set with the vm count. done
 * is called on both success and failure, so one failed reply never stops the other steps.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.AddVmNicToSecurityGroupMsg;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmNicInventory;

class AddVmNicToSecurityGroupCallBack extends CloudBusCallBack {
    private final WhileCompletion completion;
    private final List addVmNicToSecurityGroupErrorCodes;
    private final List<VmInstanceInventory> newVmInventories;
    private final AddVmNicToSecurityGroupMsg addVmNicToSecurityGroupMsg;
    private final Set needRollbackVms;

    AddVmNicToSecurityGroupCallBack(WhileCompletion completion, List addVmNicToSecurityGroupErrorCodes,
                                           List<VmInstanceInventory> newVmInventories, AddVmNicToSecurityGroupMsg addVmNicToSecurityGroupMsg,
                                           Set needRollbackVms) {
        super(completion);
        this.completion = completion;
        this.addVmNicToSecurityGroupErrorCodes = addVmNicToSecurityGroupErrorCodes;
        this.newVmInventories = newVmInventories;
        this.addVmNicToSecurityGroupMsg = addVmNicToSecurityGroupMsg;
        this.needRollbackVms = needRollbackVms;
    }

    @Override
    public void run(MessageReply rly) {
        if (rly.isSuccess()) {
            completion.done();
        } else {
            // Errors pile up in the shared list so the completion can report all of them together
            // if every vm fails.
            addVmNicToSecurityGroupErrorCodes.add(rly.getError());
            // mark the vm owning the failed nics for rollback
            for (VmInstanceInventory vm : newVmInventories) {
                List<String> nicUuids = vm.getVmNics()
                        .stream()
                        .map(VmNicInventory::getUuid)
                        .collect(Collectors.toList());

                if (nicUuids.containsAll(addVmNicToSecurityGroupMsg.getVmNicUuids())) {
                    needRollbackVms.add(vm.getUuid());
                    break;
                }
            }

            completion.done();
        }
    }
}
