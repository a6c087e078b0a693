/*
 * Builds the VM removal workflow: a destroy step, then the destroy-vm-data-volumes step, with a
 * done handler reporting success and an error handler reporting failure through the same
 * completion. The uuid lists come from the caller and are shared by reference among the steps and
 * handlers, so the results of the destroy step decide which data volumes get deleted and which
 * instances the result lists.
 */
package org.fenlario.autoscaling.group;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$9 extends ShareFlow {
    /**
     * Owning group; steps reach its self inventory and its casf field through this reference.
     */
    final AutoScalingGroupBase group;
    private final ReturnValueCompletion completion;
    private final List vmInstanceUuids;
    private final List deleteSuccessfulInstanceUuids;
    private final List dataVolumeUuids;

    AutoScalingGroupBase$9(AutoScalingGroupBase group, ReturnValueCompletion completion, List vmInstanceUuids, List deleteSuccessfulInstanceUuids, List dataVolumeUuids) {
        this.group = group;
        this.completion = completion;
        this.vmInstanceUuids = vmInstanceUuids;
        this.deleteSuccessfulInstanceUuids = deleteSuccessfulInstanceUuids;
        this.dataVolumeUuids = dataVolumeUuids;
    }

    @Override
    public void setup() {
        // Filled by the destroy step; the done handler makes it the result's error codes.
        List<ErrorCode> errors = Collections.synchronizedList(new LinkedList<>());
        // Order matters: the data-volume step reads deleteSuccessfulInstanceUuids, so the destroy
        // step has to run first.
        flow(new AutoScalingGroupBase$9$1(this, vmInstanceUuids, deleteSuccessfulInstanceUuids, errors));
        flow(new AutoScalingGroupBase$9$2(this, vmInstanceUuids, deleteSuccessfulInstanceUuids, dataVolumeUuids));
        done(new AutoScalingGroupBase$9$3(this, completion, new AsyncBackup[0], deleteSuccessfulInstanceUuids, errors, completion));
        error(new AutoScalingGroupBase$9$4(this, completion, new AsyncBackup[0], completion));
    }
}
