/*
 * Workflow step that deletes an auto-scaling rule by executing AutoScalingGroupBase$3$2$1
 * synchronously and then advancing the flow; if the batch throws, run exits before trigger.next()
 * is reached.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AutoScalingGroupBase$3$2 extends NoRollbackFlow {
    String __name__ = "delete-auto-scaling-rule";

    final AutoScalingGroupBase$3 parent;
    AutoScalingGroupBase$3$2(AutoScalingGroupBase$3 parent, String ruleUuid, String groupUuid) {
        this.parent = parent;
        this.ruleUuid = ruleUuid;
        this.groupUuid = groupUuid;
    }

    public void run(FlowTrigger trigger, Map data) {
        new AutoScalingGroupBase$3$2$1(this, ruleUuid, groupUuid).execute();
        trigger.next();
    }

    private final String ruleUuid;
    private final String groupUuid;
}
