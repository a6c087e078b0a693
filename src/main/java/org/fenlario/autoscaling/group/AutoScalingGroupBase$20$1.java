/*
 * Completion for deleting one auto scaling rule. On success it sends the prepared reply unchanged;
 * on failure it first sets the error on that reply. In both cases it then calls chain.next().
 * success and fail each run the thread-context before-advice, then the async-backup around-advice
 * through AjcClosure3 or AjcClosure7. Those closures call success_aroundBody2 or fail_aroundBody6,
 * which add the single-call advice and finally reach success_aroundBody0 or fail_aroundBody4.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.DeleteAutoScalingRuleMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$20$1 extends Completion {
    /**
     * Owning delete task; its group field supplies the bus used for the reply.
     */
    final AutoScalingGroupBase$20 parent;

    private final DeleteAutoScalingRuleMsg msg;
    /**
     * Reply created empty by the task and changed here only on failure.
     */
    private final MessageReply reply;
    /**
     * Chain this completion must advance, because the task's run body does not call next itself.
     */
    private final SyncTaskChain chain;

    AutoScalingGroupBase$20$1(
        AutoScalingGroupBase$20 parent,
        AsyncBackup backup,
        AsyncBackup[] backups,
        DeleteAutoScalingRuleMsg msg,
        MessageReply reply,
        SyncTaskChain chain)
    {
        super(backup, backups);
        this.parent = parent;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
        // Only the thread-context after-advice runs here, while the chain tasks also apply the
        // mask-words advice.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AutoScalingGroupBase$20$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AutoScalingGroupBase$20$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AutoScalingGroupBase$20$1 completion) {
        completion.parent.group.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    // guards the callback so it is handled only once
    static final void success_aroundBody2(AutoScalingGroupBase$20$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AutoScalingGroupBase$20$1$AjcClosure1(new Object[]{completion}));
    }

    static final void fail_aroundBody4(AutoScalingGroupBase$20$1 completion, ErrorCode errorCode) {
        // The error is set on the same reply object before sending, so the requester sees the
        // failure in it.
        completion.reply.setError(errorCode);
        completion.parent.group.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AutoScalingGroupBase$20$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AutoScalingGroupBase$20$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
