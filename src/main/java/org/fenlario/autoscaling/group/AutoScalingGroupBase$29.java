/*
 * Runs the "deletion.check" cascade step of a deletion workflow: run passes the issuer and context
 * list given at construction to group.casf.asyncCascade, together with a callback built around
 * this step's flow trigger.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AutoScalingGroupBase$29 extends NoRollbackFlow {
    final AutoScalingGroupBase group;

    AutoScalingGroupBase$29(AutoScalingGroupBase base, String issuer, List ctx) {
        group = base;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    public void run(FlowTrigger trigger, Map data) {
        // The same trigger is handed to the callback constructor twice, and no backups are passed;
        // as a NoRollbackFlow this step defines no undo action.
        group.casf.asyncCascade(
                "deletion.check",
                issuer,
                ctx,
                new AutoScalingGroupBase$29$1(this, trigger, new AsyncBackup[0], trigger));
    }

    private final String issuer;
    private final List ctx;
}
