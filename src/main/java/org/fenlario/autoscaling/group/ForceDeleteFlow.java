/*
 * One workflow step of a deletion, with no rollback. run starts a "deletion.forceDelete" cascade
 * with the stored issuer and ctx. ForceDeleteFlowCompletion then moves the trigger on, or fails
 * it, depending on the cascade's result.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class ForceDeleteFlow extends NoRollbackFlow {
    final AutoScalingGroupBase group;

    private final String issuer;
    private final List ctx;


    ForceDeleteFlow(AutoScalingGroupBase group, String issuer, List ctx) {
        this.group = group;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // The trigger is passed twice: once as the completion's backup and once as the trigger
        // that the completion advances or fails.
        group.casf.asyncCascade("deletion.forceDelete", issuer, ctx, new ForceDeleteFlowCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
