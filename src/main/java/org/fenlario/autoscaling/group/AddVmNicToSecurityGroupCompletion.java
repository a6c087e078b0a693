/*
 * Ends the parallel loop that adds the nics of new vms to security groups, and decides whether the
 * flow fails or moves on. It reads the rollback set and error list that
 * AddVmNicToSecurityGroupCallBack fills for each reply, so it is meant to run after every step has
 * called done.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Set;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.core.Platform;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.utils.gson.JSONObjectUtil;

class AddVmNicToSecurityGroupCompletion extends WhileDoneCompletion {

    private final List newVmInventories;
    private final Set needRollbackVms;
    private final FlowTrigger trigger;
    private final AutoScalingGroupCreateVmInstancesMsg msg;
    private final List addVmNicToSecurityGroupErrorCodes;

    AddVmNicToSecurityGroupCompletion(List newVmInventories, Set needRollbackVms,
                                             FlowTrigger trigger, AutoScalingGroupCreateVmInstancesMsg msg,
                                             List addVmNicToSecurityGroupErrorCodes) {
        super(trigger);
        this.newVmInventories = newVmInventories;
        this.needRollbackVms = needRollbackVms;
        this.trigger = trigger;
        this.msg = msg;
        this.addVmNicToSecurityGroupErrorCodes = addVmNicToSecurityGroupErrorCodes;
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        // the flow fails only when every newly created vm has failed
        if (newVmInventories.size() == needRollbackVms.size()) {
            trigger.fail(Platform.operr("autoScalingGroup[%s] add newly created vm to securityGroup failed completely," +
                    " errors are %s",
                    msg.getAutoScalingGroupUuid(), JSONObjectUtil.toJsonString(addVmNicToSecurityGroupErrorCodes)));
        } else {
            trigger.next();
        }
    }
}
