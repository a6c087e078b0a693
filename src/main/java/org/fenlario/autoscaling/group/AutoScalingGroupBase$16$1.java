/*
 * Completion that answers a DeleteAutoScalingGroupInstanceMsg with the stored reply through the
 * group's bus, then advances the stored sync task chain. Its success and fail run their bodies
 * directly, with no aspect calls around them or in the constructor. fail differs only in first
 * setting the error code on the reply.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.instance.DeleteAutoScalingGroupInstanceMsg;
import org.fenlario.autoscaling.group.instance.DeleteAutoScalingGroupInstanceReply;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$16$1 extends Completion {
    private final SyncTaskChain chain;
    private final DeleteAutoScalingGroupInstanceMsg msg;
    private final DeleteAutoScalingGroupInstanceReply reply;
    final AutoScalingGroupBase$16 parent;

    AutoScalingGroupBase$16$1(AutoScalingGroupBase$16 parent, AsyncBackup backup, AsyncBackup[] backups, DeleteAutoScalingGroupInstanceMsg deleteAutoScalingGroupInstanceMsg, DeleteAutoScalingGroupInstanceReply deleteAutoScalingGroupInstanceReply, SyncTaskChain syncTaskChain) {
        super(backup, backups);
        this.parent = parent;
        this.msg = deleteAutoScalingGroupInstanceMsg;
        this.reply = deleteAutoScalingGroupInstanceReply;
        this.chain = syncTaskChain;
    }

    @Override
    public void success() {
        this.parent.base.bus.reply(this.msg, this.reply);
        this.chain.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // The error is set before bus.reply so the reply handed over already carries it.
        this.reply.setError(errorCode);
        this.parent.base.bus.reply(this.msg, this.reply);
        this.chain.next();
    }
}
