/*
 * Workflow step that runs the "deletion.delete" cascade: run passes the issuer and context list to
 * group.casf.asyncCascade with an AutoScalingGroupBase$30$1 completion, which calls trigger.next()
 * on success or trigger.fail() with the error.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AutoScalingGroupBase$30 extends NoRollbackFlow {
    final AutoScalingGroupBase group;

    AutoScalingGroupBase$30(AutoScalingGroupBase base, String issuer, List ctx) {
        group = base;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    public void run(FlowTrigger trigger, Map data) {
        group.casf.asyncCascade("deletion.delete", issuer, ctx, new AutoScalingGroupBase$30$1(this, trigger, new AsyncBackup[0], trigger));
    }

    private final String issuer;
    private final List ctx;
}
