/*
 * Completion that turns the "deletion.delete" cascade result into flow progress: success() ends in
 * trigger.next() and fail() in trigger.fail() with the same ErrorCode. Each call is layered:
 * thread-context advice, then async-backup around advice, then CompletionSingleCallAspect around
 * advice, and only then the trigger call, through the four closure classes.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$30$1 extends Completion {
	final AutoScalingGroupBase$30 parent;

	AutoScalingGroupBase$30$1(AutoScalingGroupBase$30 parent, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
		super(backup, backups);
		this.parent = parent;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AutoScalingGroupBase$30$1$AjcClosure3(new Object[]{this}));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AutoScalingGroupBase$30$1$AjcClosure7(new Object[]{this, errorCode}));
	}

	/**
	 * notifyNext and notifyFail hold this class's only direct trigger calls; success() and fail()
	 * reach them only through the advice chain, so changes to what a result does belong here.
	 */
	static final void notifyNext(AutoScalingGroupBase$30$1 completion) {
		completion.trigger.next();
	}

	/**
	 * successOnce and failOnce route the result through CompletionSingleCallAspect around advice;
	 * the trigger call happens only when that advice proceeds with the closure.
	 */
	static final void successOnce(AutoScalingGroupBase$30$1 completion) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AutoScalingGroupBase$30$1$AjcClosure1(new Object[]{completion}));
	}

	static final void notifyFail(AutoScalingGroupBase$30$1 completion, ErrorCode errorCode) {
		completion.trigger.fail(errorCode);
	}

	static final void failOnce(AutoScalingGroupBase$30$1 completion, ErrorCode code) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AutoScalingGroupBase$30$1$AjcClosure5(new Object[]{completion, code}));
	}

	private final FlowTrigger trigger;
}
