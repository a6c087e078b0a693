/*
 * Completion that links the cleanup of rollback-marked VMs back into the workflow: success
 * advances the trigger to the next flow and failure fails it with the same error code.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class CleanNeedRollbackVmsCompletion extends Completion {
    final CleanNeedRollbackVmsFlow flow;
    private final FlowTrigger trigger;

    @Override
    public void success() {
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }

    CleanNeedRollbackVmsCompletion(CleanNeedRollbackVmsFlow flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
    }
}
