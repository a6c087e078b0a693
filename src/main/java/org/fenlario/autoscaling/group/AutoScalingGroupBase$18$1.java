/*
 * Completes a rule trigger deletion. Either outcome sends the stored generic reply for the
 * DeleteAutoScalingRuleTriggerMsg over the group's bus, then advances the sync task chain. success
 * hands closure 3 to AsyncBackupAspect, and closure 3 runs success_aroundBody2. That method hands
 * closure 1 to CompletionSingleCallAspect, and closure 1 runs success_aroundBody0. fail has the
 * same shape through closures 7 and 5 down to fail_aroundBody4, with the error code carried in
 * each closure's state.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$18$1 extends Completion {
    private final SyncTaskChain chain;
    private final DeleteAutoScalingRuleTriggerMsg msg;
    private final MessageReply reply;
    final AutoScalingGroupBase$18 parent;

    AutoScalingGroupBase$18$1(AutoScalingGroupBase$18 parent, AsyncBackup backup, AsyncBackup[] backups, DeleteAutoScalingRuleTriggerMsg deleteAutoScalingRuleTriggerMsg, MessageReply messageReply, SyncTaskChain syncTaskChain) {
        super(backup, backups);
        this.parent = parent;
        this.msg = deleteAutoScalingRuleTriggerMsg;
        this.reply = messageReply;
        this.chain = syncTaskChain;
        // The thread context after-advice runs only after all fields are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Runs the body through the async backup and single call aspects.
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AutoScalingGroupBase$18$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AutoScalingGroupBase$18$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * The reply goes out before next(), so the message is answered before the chain is advanced.
     */
    static final void success_aroundBody0(AutoScalingGroupBase$18$1 completion) {
        completion.parent.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void success_aroundBody2(AutoScalingGroupBase$18$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AutoScalingGroupBase$18$1$AjcClosure1(new Object[]{completion}));
    }

    /**
     * setError must come before bus.reply so the reply given to the bus already holds the error;
     * both paths end in next(), so the chain advances either way.
     */
    static final void fail_aroundBody4(AutoScalingGroupBase$18$1 completion, ErrorCode errorCode) {
        completion.reply.setError(errorCode);
        completion.parent.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    /**
     * The single call wrapping sits inside AsyncBackupAspect's advice, since fail reaches this
     * method only through closure 7.
     */
    static final void fail_aroundBody6(AutoScalingGroupBase$18$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AutoScalingGroupBase$18$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
