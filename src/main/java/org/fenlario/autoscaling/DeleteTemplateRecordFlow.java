/*
 * Workflow step that deletes a template's database record. run executes a SQL batch for the stored
 * template uuid and then advances the trigger. As a NoRollbackFlow, it has no undo step.
 */
package org.fenlario.autoscaling;

import java.util.Map;

import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

/* package */ class DeleteTemplateRecordFlow extends NoRollbackFlow {
    String __name__ = "delete-auto-scaling-template";
    final DeleteAutoScalingTemplateFlow parent;
    private final String templateUuid;

    DeleteTemplateRecordFlow(DeleteAutoScalingTemplateFlow parent, String templateUuid) {
        this.parent = parent;
        this.templateUuid = templateUuid;
    }

    public void run(FlowTrigger trigger, Map data) {
        // next is reached only if execute returns without throwing.
        new DeleteTemplateSqlBatch(this, this.templateUuid).execute();
        trigger.next();
    }
}
