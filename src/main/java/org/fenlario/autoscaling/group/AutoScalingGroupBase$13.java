/*
 * Completion that answers an AutoScalingGroupRemoveVmInstancesMsg on the bus with a prepared
 * reply, carrying either the removal result or an error. Each outcome passes through three layers
 * in order: the thread-context before advice, the async-backup around advice (through a closure
 * into the second static method), and the single-call around advice (through a closure into the
 * first). Only the innermost body fills the reply and sends it. The same reply object and message,
 * captured at construction, are used by both outcomes.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveVmInstancesMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingRemoveInstancesReply;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$13 extends ReturnValueCompletion<RemoveInstancesResult> {
	    final AutoScalingGroupBase outer;
	    /**
	     * Filled by whichever outcome runs and then sent as the answer to msg, so the caller sees
	     * either a result or an error on it.
	     */
	    private final AutoScalingRemoveInstancesReply msgReply;
	    private final AutoScalingGroupRemoveVmInstancesMsg msg;

	    AutoScalingGroupBase$13(AutoScalingGroupBase outer, AsyncBackup backup, AsyncBackup[] backups,
	            AutoScalingRemoveInstancesReply msgReply, AutoScalingGroupRemoveVmInstancesMsg msg) {
	        super(backup, backups);
	        this.outer = outer;
	        this.msgReply = msgReply;
	        this.msg = msg;
	        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	    }

	    @Override
	    public void success(RemoveInstancesResult returnValue) {
	        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
	        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
	                new AutoScalingGroupBase$13$AjcClosure3(new Object[]{this, returnValue}));
	    }

	    @Override
	    public void fail(ErrorCode errorCode) {
	        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
	        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
	                new AutoScalingGroupBase$13$AjcClosure7(new Object[]{this, errorCode}));
	    }

	    static final void success_aroundBody0(AutoScalingGroupBase$13 completion, RemoveInstancesResult returnValue) {
	        completion.msgReply.setResult(returnValue);
	        // Sends the reply as the answer to the original message through the enclosing group's
	        // bus; only at this point does the caller receive the removal result.
	        completion.outer.bus.reply(completion.msg, completion.msgReply);
	    }

	    // guards against the completion being called more than once
	    static final void success_aroundBody2(AutoScalingGroupBase$13 completion, RemoveInstancesResult returnValue) {
	        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
	                new AutoScalingGroupBase$13$AjcClosure1(new Object[]{completion, returnValue}));
	    }

	    static final void fail_aroundBody4(AutoScalingGroupBase$13 completion, ErrorCode errorCode) {
	        completion.msgReply.setError(errorCode);
	        // Same send as on success, but the reply now carries the error code in place of a
	        // result.
	        completion.outer.bus.reply(completion.msg, completion.msgReply);
	    }

	    // guards against the completion being called more than once
	    static final void fail_aroundBody6(AutoScalingGroupBase$13 completion, ErrorCode errorCode) {
	        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
	                new AutoScalingGroupBase$13$AjcClosure5(new Object[]{completion, errorCode}));
	    }

}
