/*
 * Third step of the create-instances chain. When the group's VM template carries a security-group
 * system tag, it attaches the NICs of each newly created VM to that security group. run looks up
 * the template through the group's template reference and resolves the security group. It then
 * builds one AddVmNicToSecurityGroupMsg per VM and sends them through a While loop, passing
 * parallelism to the loop's step. Each send goes through sendAddVmNicToSecurityGroupMsg, which
 * hands lambda$0_aroundBody0 to AsyncSafeAspect's around advice using the join point that
 * initJoinPoints prepares once. The VM list, the rollback set and the error list are shared with
 * the other steps of the chain, and are also handed to the per-message callbacks and the final
 * completion.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO_;
import org.fenlario.autoscaling.template.AutoScalingVmTemplateSystemTags;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vm.AddVmNicToSecurityGroupMsg;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.securitygroup.SecurityGroupVO;

class AutoScalingGroupBase$7$3 implements Flow {
    String __name__;

    final AutoScalingGroupBase$7 parent;
    private final List<VmInstanceInventory> newVmInventories;
    /**
     * Shared set of VM uuids to undo. This step adds to it when the security group is missing, and
     * the clean-up step and the done handler both read it.
     */
    private final Set<String> needRollbackVms;
    private final int parallelism;
    /**
     * Collects errors from the individual sends. It is passed both to each message callback and to
     * the completion that ends the loop.
     */
    private final List<ErrorCode> addVmNicToSecurityGroupErrorCodes;
    private final AutoScalingGroupCreateVmInstancesMsg msg;
    /**
     * Static join-point descriptor for lambda$0. initJoinPoints fills it from the static
     * initializer, so it is set before any instance can send a message.
     */
    private static JoinPoint.StaticPart sendMsgStaticPart;

    static {
        initJoinPoints();
    }

    AutoScalingGroupBase$7$3(final AutoScalingGroupBase$7 parent, final List<VmInstanceInventory> newVmInventories, final Set<String> needRollbackVms, final int parallelism, final List<ErrorCode> addVmNicToSecurityGroupErrorCodes, final AutoScalingGroupCreateVmInstancesMsg msg) {
        this.parent = parent;
        this.newVmInventories = newVmInventories;
        this.needRollbackVms = needRollbackVms;
        this.parallelism = parallelism;
        this.addVmNicToSecurityGroupErrorCodes = addVmNicToSecurityGroupErrorCodes;
        this.msg = msg;
        this.__name__ = "add-vm-nics-to-security-group";
    }

    @Override
    public void run(final FlowTrigger trigger, final Map data) {
        // Finds the template linked to this group; the group's uuid comes from the owning chain's
        // base.
        AutoScalingTemplateGroupRefVO templateGroupRefVO = Q.New(AutoScalingTemplateGroupRefVO.class)
                .eq(AutoScalingTemplateGroupRefVO_.groupUuid, parent.base.self.getUuid())
                .find();
        String vmTemplateUuid = templateGroupRefVO.getTemplateUuid();

        // Without the tag there is nothing to attach, so the step moves on and leaves the rollback
        // set untouched.
        if (!AutoScalingVmTemplateSystemTags.SECURITY_GROUP_UUID.hasTag(vmTemplateUuid)) {
            trigger.next();
            return;
        }

        // Reads the securityGroupUuid token of the tag on the template.
        final String securityGroupUuid = AutoScalingVmTemplateSystemTags.SECURITY_GROUP_UUID
                .getTokenByResourceUuid(vmTemplateUuid, "securityGroupUuid");

        SecurityGroupVO securityGroupVO = parent.base.dbf.findByUuid(securityGroupUuid, SecurityGroupVO.class);
        // A tag naming a security group that cannot be found fails the step. Every new VM uuid is
        // marked for rollback, since none of them can join the group.
        if (securityGroupVO == null) {
            final List vmUuids = newVmInventories.stream()
                    .map(VmInstanceInventory::getUuid)
                    .collect(Collectors.toList());
            needRollbackVms.addAll(vmUuids);
            trigger.fail(Platform.operr("add vm nic to securityGroup failed, No securityGroup[uuid=%s] can be found.",
                    securityGroupUuid));
            return;
        }

        // add vm nic to security group
        List<AddVmNicToSecurityGroupMsg> addVmNicToSecurityGroupMsgs = new ArrayList<>();
        // Builds one message per VM, carrying all of its NIC uuids. Example: two VMs with 2 and 1
        // NICs give two messages holding 2 and 1 uuids. With no new VMs, no message is built.
        for (VmInstanceInventory vm : newVmInventories) {
            AddVmNicToSecurityGroupMsg addVmNicToSecurityGroupMsg = new AddVmNicToSecurityGroupMsg();
            addVmNicToSecurityGroupMsg.setSecurityGroupUuid(securityGroupUuid);
            addVmNicToSecurityGroupMsg.setVmNicUuids(vm.getVmNics().stream()
                    .map(VmNicInventory::getUuid)
                    .collect(Collectors.toList()));
            // Sets each message's target from the security group uuid, so every message in this
            // step goes to the same target.
            parent.base.bus.makeTargetServiceIdByResourceUuid(addVmNicToSecurityGroupMsg,
                    "securityGroup", securityGroupUuid);
            addVmNicToSecurityGroupMsgs.add(addVmNicToSecurityGroupMsg);
        }

        // The callbacks receive the shared error list and rollback set. The completion object is
        // the only one here given the trigger, so moving the chain on or failing it is left to it.
        new While<>(addVmNicToSecurityGroupMsgs).step((addVmNicToSecurityGroupMsg, completion) ->
                sendAddVmNicToSecurityGroupMsg(addVmNicToSecurityGroupErrorCodes, newVmInventories,
                        needRollbackVms, addVmNicToSecurityGroupMsg, completion), parallelism)
                .run(new AddVmNicToSecurityGroupCompletion(newVmInventories,
                        needRollbackVms, trigger, msg, addVmNicToSecurityGroupErrorCodes));
    }

    @Override
    public void rollback(final FlowRollback trigger, final Map data) {
        // This step keeps nothing of its own to undo, so rollback just passes control back to the
        // previous step.
        trigger.rollback();
    }

    // each message is sent under the AsyncSafeAspect advice
    private void sendAddVmNicToSecurityGroupMsg(final List errorCodes, final List vmInventories, final Set rollbackVms,
            final AddVmNicToSecurityGroupMsg addVmNicToSecurityGroupMsg, final WhileCompletion completion) {
        // Packs this flow as both this and target, together with all five arguments, into a join
        // point for the advice.
        JoinPoint point = Factory.makeJP(sendMsgStaticPart, this, this,
                new Object[]{errorCodes, vmInventories, rollbackVms, addVmNicToSecurityGroupMsg, completion});
        // The closure carries this flow, the five arguments and the join point, so the advice has
        // everything it needs when it proceeds.
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AutoScalingGroupBase$7$3$AjcClosure1(new Object[]{this, errorCodes, vmInventories, rollbackVms,
                        addVmNicToSecurityGroupMsg, completion, point}), point);
    }

    /**
     * Send body. It is static, so the flow comes in as a parameter. The callback gets the loop
     * completion plus the shared lists, so each reply's outcome can reach the shared state.
     */
    static final void lambda$0_aroundBody0(final AutoScalingGroupBase$7$3 flow, final List errorCodes, final List vmInventories,
            final Set rollbackVms, final AddVmNicToSecurityGroupMsg addVmNicToSecurityGroupMsg,
            final WhileCompletion completion, final JoinPoint point) {
        flow.parent.base.bus.send(addVmNicToSecurityGroupMsg,
                new AddVmNicToSecurityGroupCallBack(completion, errorCodes,
                        vmInventories, addVmNicToSecurityGroupMsg, rollbackVms));
    }

    /**
     * Builds the descriptor once. Its parameter type list matches the five arguments that
     * sendAddVmNicToSecurityGroupMsg packs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AutoScalingGroupBase.java", AutoScalingGroupBase$7$3.class);
        sendMsgStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$0", "org.fenlario.autoscaling.group.AutoScalingGroupBase$7$3",
                        "java.util.List:java.util.List:java.util.Set:org.fenlario.header.vm.AddVmNicToSecurityGroupMsg:org.fenlario.header.core.WhileCompletion",
                        "arg0:arg1:arg2:addVmNicToSecurityGroupMsg:completion", "", "void"), 736);
    }
}
