/*
 * Runs the database batch that deletes the rule and detaches group activity from it, then advances
 * the workflow.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class DeleteRuleFlow extends NoRollbackFlow {
    String __name__ = "delete-auto-scaling-rule";

    final DeleteAutoScalingRuleFlow parentFlow;
    private final String ruleUuid;
    private final String groupUuid;

    DeleteRuleFlow(DeleteAutoScalingRuleFlow parentFlow, String ruleUuid, String groupUuid) {
        this.parentFlow = parentFlow;
        this.ruleUuid = ruleUuid;
        this.groupUuid = groupUuid;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The batch runs in place here, and trigger.next is reached only if execute returns
        // without throwing; as a no-rollback step it undoes nothing later.
        new DeleteRuleSqlBatch(this, ruleUuid, groupUuid).execute();
        trigger.next();
    }
}
