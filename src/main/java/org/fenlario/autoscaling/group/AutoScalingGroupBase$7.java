/*
 * Chain that creates VMs for an auto-scaling group and finishes their setup. setup registers four
 * steps in order: create VMs, attach NICs to a load balancer, attach NICs to a security group,
 * then hand VMs marked for rollback to clean-up. It also adds the done and error handlers that
 * answer the original message. The steps share the new VM list, the rollback set and two error
 * lists. These collections are synchronized because the steps run their messages with parallelism.
 * The done handler reports the causes held in errors.
 */
package org.fenlario.autoscaling.group;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.vm.VmInstanceInventory;

class AutoScalingGroupBase$7 extends ShareFlow {
    /**
     * Error list whose causes the done handler puts into the result.
     */
    ErrorCodeList errors;

    final AutoScalingGroupBase base;
    private final AutoScalingGroupCreateVmInstancesMsg msg;
    /**
     * Creation messages, handed only to the first step.
     */
    private final List createVmInstanceMsgs;
    private final AutoScalingCreateInstancesReply reply;

    AutoScalingGroupBase$7(final AutoScalingGroupBase base, final AutoScalingGroupCreateVmInstancesMsg msg, final List createVmInstanceMsgs, final AutoScalingCreateInstancesReply reply) {

        this.base = base;
        this.msg = msg;
        this.createVmInstanceMsgs = createVmInstanceMsgs;
        this.reply = reply;
    }

    @Override
    public void setup() {
        // 新建的虚拟机
        final List<VmInstanceInventory> newVmInventories = Collections.synchronizedList(new LinkedList<>());

        // 添加虚拟机网卡到loadBalancer时的异常
        final List<ErrorCode> addVmNicToLoadBalancerErrorCodes = Collections.synchronizedList(new LinkedList<>());

        // 添加虚拟机网卡到SecurityGroup时的异常
        final List<ErrorCode> addVmNicToSecurityGroupErrorCodes = Collections.synchronizedList(new LinkedList<>());

        // 0. 需要回滚的虚拟机uuid
        final Set<String> needRollbackVms = Collections.synchronizedSet(new HashSet<>());

        // The same value is passed to each of the first three steps.
        final int parallelism = 10;
        // 1. create vm instance
        flow(new AutoScalingGroupBase$7$1(this, createVmInstanceMsgs, parallelism, needRollbackVms, newVmInventories, msg));

        // 2. add vm nic to loadBalancer
        flow(new AutoScalingGroupBase$7$2(this, newVmInventories, needRollbackVms, parallelism, addVmNicToLoadBalancerErrorCodes, msg));

        // 3. add vm nic to security group
        flow(new AutoScalingGroupBase$7$3(this, newVmInventories, needRollbackVms, parallelism, addVmNicToSecurityGroupErrorCodes, msg));

        // 0. 寻找是否需要回滚的资源
        flow(new AutoScalingGroupBase$7$4(this, needRollbackVms));

        // The original message is passed as the backup argument. The handler also gets the shared
        // VM list and rollback set, which it needs to build the result.
        done(new AutoScalingGroupBase$7$5(this, msg, new AsyncBackup[0], newVmInventories, needRollbackVms, reply, msg));

        // The error handler needs only the reply and the message, not the shared lists.
        error(new AutoScalingGroupBase$7$6(this, msg, new AsyncBackup[0], reply, msg));
    }
}
