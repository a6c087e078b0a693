/*
 * Wraps the template deletion batch as a no-rollback workflow step.
 */
package org.fenlario.autoscaling;

import java.util.Map;

import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AutoScalingManagerImpl$1$2 extends NoRollbackFlow {
            String __name__ = "delete-auto-scaling-template";

            final AutoScalingManagerImpl$1 outer;
            private final String templateUuid;

            AutoScalingManagerImpl$1$2(AutoScalingManagerImpl$1 outer, String templateUuid) {
                this.outer = outer;
                this.templateUuid = templateUuid;
            }

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // The batch runs inside run itself, so trigger.next() is reached only after it
                // returns. An exception from execute() propagates and skips trigger.next().
                new AutoScalingManagerImpl$1$2$1(this, templateUuid).execute();

                trigger.next();
            }
        }
