/*
 * Workflow step that cleans up the VMs collected in needRollbackVms, going straight to the next
 * step when the set is empty. Otherwise it passes a copy to AutoScalingGroupBase.access$6 together
 * with a CleanNeedRollbackVmsCompletion, which advances or fails the trigger when that call
 * finishes.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class CleanNeedRollbackVmsFlow implements Flow {
    final AutoScalingGroupBase$7 task;
    private final Set needRollbackVms;
    CleanNeedRollbackVmsFlow(AutoScalingGroupBase$7 task, Set needRollbackVms) {
        this.task = task;
        this.needRollbackVms = needRollbackVms;
        __name__ = "clean-need-rollback-vms";
    }

    String __name__;

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // No VM was marked, so no cleanup call is made.
        if (needRollbackVms.isEmpty()) {
            trigger.next();
        } else {
            // A copy of the set is handed over, so the cleanup works on a fixed list.
            AutoScalingGroupBase.access$6(task.base, new ArrayList<>(needRollbackVms), new CleanNeedRollbackVmsCompletion(this, trigger, new AsyncBackup[0], trigger));
        }
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // Rollback only propagates; the cleanup is not reversed.
        trigger.rollback();
    }
}
