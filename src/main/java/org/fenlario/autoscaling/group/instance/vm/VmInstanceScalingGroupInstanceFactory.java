/*
 * Builds the VM form of the remove-instances request. The declared return type is the generic
 * AutoScalingGroupRemoveInstancesMsg, but the object returned is always an
 * AutoScalingGroupRemoveVmInstancesMsg.
 */
package org.fenlario.autoscaling.group.instance.vm;

import java.util.List;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveVmInstancesMsg;
import org.fenlario.autoscaling.group.instance.ScalingGroupInstanceFactory;

/**
 * Instance factory of groups whose scaling resources are VM instances.
 */
public class VmInstanceScalingGroupInstanceFactory implements ScalingGroupInstanceFactory {
    @Override
    public AutoScalingGroupRemoveInstancesMsg getAutoScalingRemoveInstanceMsg(String groupUuid, List<String> instanceUuids) {
        // The setter stores the caller's instanceUuids list itself, not a copy. Later changes the
        // caller makes to that list therefore show up in the message.
        AutoScalingGroupRemoveVmInstancesMsg msg = new AutoScalingGroupRemoveVmInstancesMsg();
        msg.setAutoScalingGroupUuid(groupUuid);
        msg.setInstanceUuids(instanceUuids);
        return msg;
    }
}
