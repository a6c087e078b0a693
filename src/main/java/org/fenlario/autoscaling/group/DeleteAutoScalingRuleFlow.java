/*
 * Deletes one auto-scaling rule of a group in two workflow steps. The first step removes the
 * rule's triggers by sending messages. The second removes the rule and detaches activity records
 * from it in one database batch. On success the caller's completion succeeds; if a step fails, the
 * completion fails with that step's error code. The groupBase field gives the steps access to the
 * message bus.
 */
package org.fenlario.autoscaling.group;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class DeleteAutoScalingRuleFlow extends ShareFlow {
    final AutoScalingGroupBase groupBase;
    private final Completion completion;
    private final String ruleUuid;
    private final String groupUuid;

    DeleteAutoScalingRuleFlow(AutoScalingGroupBase groupBase, Completion completion, String ruleUuid, String groupUuid) {
        this.groupBase = groupBase;
        this.completion = completion;
        this.ruleUuid = ruleUuid;
        this.groupUuid = groupUuid;
    }

    @Override
    public void setup() {
        // Handed only to the trigger step; the synchronized wrapper lets reply callbacks append
        // errors without racing each other.
        List<ErrorCode> errors = Collections.synchronizedList(new LinkedList<>());

        // The order matters: triggers are handled first, so the rule itself is removed only after
        // its trigger messages have been dealt with.
        flow(new DeleteRuleTriggersFlow(this, ruleUuid, groupUuid, errors));
        flow(new DeleteRuleFlow(this, ruleUuid, groupUuid));

        // The same completion object is passed as the handler's backup, with an empty array of
        // extra backups.
        done(new DeleteRuleFlowDone(this, completion, new AsyncBackup[0], completion));

        error(new DeleteRuleFlowError(this, completion, new AsyncBackup[0], completion));
    }
}
