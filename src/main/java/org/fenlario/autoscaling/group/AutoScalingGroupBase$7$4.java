/*
 * Fourth step of the chain. When earlier steps have marked VMs for rollback, it hands their uuids
 * to the group base's access$6, together with a completion that either moves the chain on or fails
 * it. With no VMs marked, it passes straight through.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AutoScalingGroupBase$7$4 implements Flow {
    String __name__;

    final AutoScalingGroupBase$7 parent;
    private final Set<String> needRollbackVms;

    AutoScalingGroupBase$7$4(final AutoScalingGroupBase$7 parent, final Set<String> needRollbackVms) {
        this.parent = parent;
        this.needRollbackVms = needRollbackVms;
        this.__name__ = "clean-need-rollback-vms";
    }

    @Override
    public void run(final FlowTrigger trigger, final Map data) {
        if(needRollbackVms.isEmpty()) {
            trigger.next();
            return;
        }
        // Copies the synchronized set into a list, so later additions to the set do not change
        // what is passed. Example: {a, b} becomes a two-element list.
        AutoScalingGroupBase.access$6(parent.base, new ArrayList<>(needRollbackVms),
                new AutoScalingGroupBase$7$4$1(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(final FlowRollback trigger, final Map data) {
        trigger.rollback();
    }
}
