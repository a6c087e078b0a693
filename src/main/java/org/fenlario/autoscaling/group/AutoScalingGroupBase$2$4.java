/*
 * Error handler for a workflow that, on any flow failure, fails the stored ReturnValueCompletion
 * with the flow's error code. The completion is never given a success here.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$2$4 extends FlowErrorHandler {
    final AutoScalingGroupBase$2 parent;
    private final ReturnValueCompletion completion;

    AutoScalingGroupBase$2$4(
        AutoScalingGroupBase$2 parent,
        AsyncBackup backup,
        AsyncBackup[] backups,
        ReturnValueCompletion completion)
    {
        super(backup, backups);
        this.parent = parent;
        this.completion = completion;
    }

    public void handle(ErrorCode errCode, Map data) {
        // The data map is not forwarded; only the error code reaches the caller's completion.
        completion.fail(errCode);
    }
}
