/*
 * Per-message reply handler for the trigger-deletion loop: a failed reply's error is appended to
 * the shared errors list, and done() is called on success and failure alike, so every reply counts
 * toward the loop finishing.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$3$1$2 extends CloudBusCallBack {
    final AutoScalingGroupBase$3$1 parent;

    AutoScalingGroupBase$3$1$2(AutoScalingGroupBase$3$1 parent, AsyncBackup backup, AsyncBackup[] backups, List errors, WhileCompletion completion) {
        super(backup, backups);
        this.parent = parent;
        this.errors = errors;
        this.whileCompletion = completion;
    }

    public void run(MessageReply rly) {
        if (!rly.isSuccess()) {
            errors.add(rly.getError());
        }
        whileCompletion.done();
    }

    private final List errors;
    private final WhileCompletion whileCompletion;
}
