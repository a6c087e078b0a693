package org.fenlario.autoscaling.group.instance.vm;

import org.fenlario.autoscaling.group.instance.GetRemoveTargetInstanceListMsg;

/**
 * Asks which size VM instances of the group should be removed. The VMs with load data are chosen
 * first; the rest are filled from the group's instances.
 */
public class GetRemoveTargetVmInstanceListMsg extends GetRemoveTargetInstanceListMsg {
}
