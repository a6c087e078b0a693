/*
 * Workflow step that deletes every trigger attached to one auto-scaling rule. run fetches the
 * rule's AutoScalingRuleTriggerVO rows, builds one DeleteAutoScalingRuleTriggerMsg per row
 * carrying the group uuid and trigger uuid, and sends them through a While loop. Each reply goes
 * to AutoScalingGroupBase$3$1$2, which records failures in the shared errors list, and
 * AutoScalingGroupBase$3$1$3 then fails or advances the flow from that list.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fenlario.autoscaling.group.rule.trigger.AutoScalingRuleTriggerVO;
import org.fenlario.autoscaling.group.rule.trigger.AutoScalingRuleTriggerVO_;
import org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AutoScalingGroupBase$3$1 extends NoRollbackFlow {
    String __name__ = "delete-auto-scaling-rule-triggers";

    final AutoScalingGroupBase$3 parent;
    AutoScalingGroupBase$3$1(AutoScalingGroupBase$3 parent, String ruleUuid, String groupUuid, List errors) {
        this.parent = parent;
        this.ruleUuid = ruleUuid;
        this.groupUuid = groupUuid;
        this.errors = errors;
    }

    public void run(FlowTrigger trigger, Map data) {
        List<AutoScalingRuleTriggerVO> triggerVOS = Q.New(AutoScalingRuleTriggerVO.class).eq(AutoScalingRuleTriggerVO_.ruleUuid, this.ruleUuid).list();
        // A null or empty result means nothing to delete, so the flow advances at once; returning
        // here keeps the loop from being started with no messages.
        if (triggerVOS == null || triggerVOS.isEmpty()) {
            trigger.next();
            return;
        }

        List<DeleteAutoScalingRuleTriggerMsg> deleteAutoScalingGroupRuleTriggerMsgs = new ArrayList<>();
        for (AutoScalingRuleTriggerVO triggerVO : triggerVOS) {
            DeleteAutoScalingRuleTriggerMsg deleteAutoScalingGroupRuleTriggerMsg = new DeleteAutoScalingRuleTriggerMsg();
            deleteAutoScalingGroupRuleTriggerMsg.setAutoScalingGroupUuid(groupUuid);
            deleteAutoScalingGroupRuleTriggerMsg.setTriggerUuid(triggerVO.getUuid());
            // Each message is tagged via makeLocalServiceId with "autoscaling" before it is queued
            // for sending.
            parent.group.bus.makeLocalServiceId(deleteAutoScalingGroupRuleTriggerMsg, "autoscaling");
            deleteAutoScalingGroupRuleTriggerMsgs.add(deleteAutoScalingGroupRuleTriggerMsg);
        }

        // Every message goes out through group.bus.send; the reply handler gets the loop
        // completion, and the final handler reads the same errors list, so both must share one
        // list instance.
        new While<>(deleteAutoScalingGroupRuleTriggerMsgs).step((deleteRuleTriggerMsg, completion) -> {
            parent.group.bus.send(deleteRuleTriggerMsg, new AutoScalingGroupBase$3$1$2(this, completion, new AsyncBackup[0], errors, completion));
        }, 10).run(new AutoScalingGroupBase$3$1$3(this, trigger, new AsyncBackup[0], errors, trigger, ruleUuid));
    }

    private final String ruleUuid;
    private final String groupUuid;
    private final List errors;
}
