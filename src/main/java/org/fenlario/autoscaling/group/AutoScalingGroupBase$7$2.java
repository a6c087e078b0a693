/*
 * A flow step that attaches the nics of newly created vms to the load balancer listeners named on
 * the group's vm template. It reads the listener uuids from a system tag, checks that they all
 * exist, then sends one AddVmNicToLoadBalancerMsg per vm and listener through a While loop bounded
 * by parallelism. Replies go to AutoScalingGroupBase$7$2$1, which gets the same error list and
 * rollback set as AddVmNicToLoadBalancerCompletion. That completion fails or advances the trigger
 * after the loop.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.Arrays;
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
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.network.service.lb.AddVmNicToLoadBalancerMsg;
import org.fenlario.network.service.lb.LoadBalancerListenerVO;

class AutoScalingGroupBase$7$2 implements Flow {

    String __name__ = "add-vm-nics-to-load-balancer";

    private final AutoScalingGroupBase group;
    private final List<VmInstanceInventory> newVmInventories;
    /**
     * Uuids of the vms to roll back, shared with the reply callbacks and the completion. This flow
     * adds to it directly when listeners are missing.
     */
    private final Set<String> needRollbackVms;
    /**
     * Upper bound on how many messages the While loop keeps in flight at once.
     */
    private final int parallelism;
    private final List<ErrorCode> addVmNicToLoadBalancerErrorCodes;
    private final AutoScalingGroupCreateVmInstancesMsg msg;

    AutoScalingGroupBase$7$2(AutoScalingGroupBase$7 parent, List<VmInstanceInventory> newVmInventories, Set<String> needRollbackVms, int parallelism,
                                    List<ErrorCode> addVmNicToLoadBalancerErrorCodes, AutoScalingGroupCreateVmInstancesMsg msg) {
        this.group = parent.base;
        this.newVmInventories = newVmInventories;
        this.needRollbackVms = needRollbackVms;
        this.parallelism = parallelism;
        this.addVmNicToLoadBalancerErrorCodes = addVmNicToLoadBalancerErrorCodes;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The group's template is found through its ref row, and the template uuid is the key for
        // the listener system tag.
        AutoScalingTemplateGroupRefVO templateGroupRefVO = Q.New(AutoScalingTemplateGroupRefVO.class)
                .eq(AutoScalingTemplateGroupRefVO_.groupUuid, group.self.getUuid())
                .find();

        String vmTemplateUuid = templateGroupRefVO.getTemplateUuid();

        // With no listener tag there is nothing to attach, so the step passes straight on without
        // touching the rollback set.
        if (!AutoScalingVmTemplateSystemTags.LOAD_BALANCER_LISTENER_UUIDS.hasTag(vmTemplateUuid)) {
            trigger.next();
            return;
        }

        String loadBalancerListenerUuidListStr = AutoScalingVmTemplateSystemTags.LOAD_BALANCER_LISTENER_UUIDS
                .getTokenByResourceUuid(vmTemplateUuid, "loadBalancerListenerUuids");

        // The tag token is a comma-separated list: "l1,l2" gives two listener uuids, which the
        // next query looks up.
        String[] listenerUuids = loadBalancerListenerUuidListStr.split(",");

        List<LoadBalancerListenerVO> loadBalancerListeners =
                Q.New(LoadBalancerListenerVO.class)
                        .in(ResourceVO_.uuid, Arrays.asList(listenerUuids)).list();

        // some of the configured listeners no longer exist
        if (listenerUuids.length != loadBalancerListeners.size()) {
            List<String> vmUuids = newVmInventories.stream().map(VmInstanceInventory::getUuid).collect(Collectors.toList());

            needRollbackVms.addAll(vmUuids);

            trigger.fail(Platform.operr("add vm nic to loadBalancer failed, No loadBalancer[uuids=%s] can be found.",
                    loadBalancerListenerUuidListStr));

            return;
        }

        // 给新扩容出来的虚机添加负载均衡
        List<AddVmNicToLoadBalancerMsg> addVmNicToLoadBalancerMsgs = new ArrayList<>();

        // One message per vm and listener pair, each carrying all of that vm's nics: 2 vms and 3
        // listeners give 6 messages.
        for (VmInstanceInventory vm : newVmInventories) {
            for (LoadBalancerListenerVO listenerVO : loadBalancerListeners) {
                AddVmNicToLoadBalancerMsg addVmNicToLoadBalancerMsg = new AddVmNicToLoadBalancerMsg();
                addVmNicToLoadBalancerMsg.setLoadBalancerUuid(listenerVO.getLoadBalancerUuid());
                addVmNicToLoadBalancerMsg.setListenerUuid(listenerVO.getUuid());
                addVmNicToLoadBalancerMsg.setVmNicUuids(vm.getVmNics()
                        .stream()
                        .map(VmNicInventory::getUuid)
                        .collect(Collectors.toList()));
                // Routes each message to the local loadBalancer service before it is queued.
                group.bus.makeLocalServiceId(addVmNicToLoadBalancerMsg, "loadBalancer");
                addVmNicToLoadBalancerMsgs.add(addVmNicToLoadBalancerMsg);
            }
        }

        // Each step sends one message and passes the step's completion, the shared error list, vm
        // list, message and rollback set to AutoScalingGroupBase$7$2$1.
        // AddVmNicToLoadBalancerCompletion then judges the collected results.
        new While<>(addVmNicToLoadBalancerMsgs).step((item, completion) -> {
            group.bus.send(item, new AutoScalingGroupBase$7$2$1(this, completion, new AsyncBackup[0], completion,
                    addVmNicToLoadBalancerErrorCodes, newVmInventories, item, needRollbackVms));
        }, parallelism).run(
                new AddVmNicToLoadBalancerCompletion(
                        newVmInventories,
                        needRollbackVms,
                        trigger,
                        msg,
                        addVmNicToLoadBalancerErrorCodes
                ));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // Undoes nothing itself and only passes the rollback on through the trigger.
        trigger.rollback();
    }
}
