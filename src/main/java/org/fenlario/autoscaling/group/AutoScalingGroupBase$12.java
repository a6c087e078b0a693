/*
 * Bus callback that turns the reply to a query for removal-target instances into a result on a
 * completion. Construction registers the object with the thread-context aspect. Each run first
 * applies the thread-context before advice, then hands a closure over this callback and the reply
 * to the async-backup around advice, which proceeds into the static body. The body either fails
 * the completion with the reply's error, or casts the reply and succeeds with its result.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.instance.GetRemoveTargetInstanceListReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;

class AutoScalingGroupBase$12 extends CloudBusCallBack {
	    final AutoScalingGroupBase outer;
	    private final ReturnValueCompletion completion;

	    AutoScalingGroupBase$12(AutoScalingGroupBase outer, AsyncBackup backup, AsyncBackup[] backups,
	            ReturnValueCompletion completion) {
	        super(backup, backups);
	        this.outer = outer;
	        this.completion = completion;
	        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	    }

	    @Override
	    public void run(MessageReply reply) {
	        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
	        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
	                new AutoScalingGroupBase$12$AjcClosure1(new Object[]{this, reply}));
	    }

	    // callback body executed inside the AsyncBackup aspect
	    static final void run_aroundBody0(AutoScalingGroupBase$12 callback, MessageReply reply) {
	        if (!reply.isSuccess()) {
	            callback.completion.fail(reply.getError());
	            return;
	        }
	
	        // The cast assumes every successful reply here is a GetRemoveTargetInstanceListReply;
	        // any other type would throw ClassCastException.
	        GetRemoveTargetInstanceListReply rly = (GetRemoveTargetInstanceListReply) reply;
	        callback.completion.success(rly.getResult());
	    }

}
