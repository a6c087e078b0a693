package org.fenlario.autoscaling.group.activity.action;

/**
 * Removes the given VM instances from the group: the VMs and their data volumes are destroyed.
 */
public class AutoScalingGroupRemoveVmInstancesMsg extends AutoScalingGroupRemoveInstancesMsg {
}
