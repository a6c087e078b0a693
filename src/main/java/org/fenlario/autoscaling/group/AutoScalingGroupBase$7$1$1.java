/*
 * Handles the reply to one CreateVmInstanceMsg sent by the create-vm-instances flow step. run
 * first calls SetThreadContextAspect, then gives AsyncBackupAspect's around advice an AjcClosure1
 * holding this callback and the reply, and that path reaches run_aroundBody0. A successful reply
 * adds its inventory to the list the flow shares with every send. A failed reply adds its error to
 * the While completion.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.CreateVmInstanceReply;

class AutoScalingGroupBase$7$1$1 extends CloudBusCallBack {
    final AutoScalingGroupBase$7$1 parent;
    /**
     * The same list object the flow passes to every send, so all replies append into one
     * collection.
     */
    private final List newVmInventories;
    private final FlowTrigger trigger;
    private final WhileCompletion completion;

    AutoScalingGroupBase$7$1$1(AutoScalingGroupBase$7$1 outer, AsyncBackup backup, AsyncBackup[] backups, List newVmInventories, FlowTrigger flowTrigger, WhileCompletion whileCompletion) {
        super(backup, backups);
        parent = outer;
        this.newVmInventories = newVmInventories;
        trigger = flowTrigger;
        completion = whileCompletion;
        // Runs last in the constructor, once every field is assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply rly) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AutoScalingGroupBase$7$1$1$AjcClosure1(new Object[]{this, rly}));
    }

    // advised body of run(), invoked through the around closure
    static final void run_aroundBody0(AutoScalingGroupBase$7$1$1 callback, MessageReply rly) {
        // A failed creation records its error on the While, and the loop keeps going.
        if (rly.isSuccess()) {
            // The cast relies on a successful reply to a CreateVmInstanceMsg being a
            // CreateVmInstanceReply; any other reply type would throw ClassCastException here.
            CreateVmInstanceReply r = (CreateVmInstanceReply) rly;
            callback.newVmInventories.add(r.getInventory());
        } else {
            callback.completion.addError(rly.getError());
        }
        // Reached on both branches; without it the While would never see this step as finished.
        callback.completion.done();
    }
}
