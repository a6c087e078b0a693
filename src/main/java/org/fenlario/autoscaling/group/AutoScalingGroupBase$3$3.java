/*
 * Flow-done handler that reports a finished workflow to its caller by calling success() on the
 * held Completion; the flow's data map is not read.
 */
package org.fenlario.autoscaling.group;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AutoScalingGroupBase$3$3 extends FlowDoneHandler {
    final AutoScalingGroupBase$3 parent;

    AutoScalingGroupBase$3$3(AutoScalingGroupBase$3 parent, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.parent = parent;
        this.completion = completion;
    }

    public void handle(Map data) {
        completion.success();
    }

    private final Completion completion;
}
