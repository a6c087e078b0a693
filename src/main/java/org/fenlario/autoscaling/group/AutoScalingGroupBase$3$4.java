/*
 * Flow-error handler that forwards the workflow's ErrorCode unchanged to the held Completion's
 * fail(), so the caller sees the error the failing step raised; the data map is ignored.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$3$4 extends FlowErrorHandler {
    final AutoScalingGroupBase$3 parent;

    AutoScalingGroupBase$3$4(AutoScalingGroupBase$3 parent, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.parent = parent;
        this.completion = completion;
    }

    public void handle(ErrorCode errCode, Map data) {
        completion.fail(errCode);
    }

    private final Completion completion;
}
