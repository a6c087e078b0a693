/*
 * Queues the detach of a template from a group on the group's sync chain and forwards it as an
 * internal message to the local autoscaling service. run passes the body through thread-context,
 * async-backup and log-safe advice, and the body only builds and sends the message. The reply
 * object receives the task, the API message, the event and the chain, so finishing the API call
 * and freeing the queue both happen there.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupEvent;
import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.autoscaling.template.DetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

/**
 * Queued task that detaches a template from this group. It shares the group-wide queue keyed by
 * syncThreadName, so it never overlaps another task of this group that uses the same signature.
 */
class DetachAutoScalingTemplateChain extends ChainTask {
    /**
     * The group's syncThreadName keys the queue, and its bus sends the internal message.
     */
    final AutoScalingGroupBase group;
    private final APIDetachAutoScalingTemplateFromGroupMsg msg;
    /**
     * The event is handed to the reply handler rather than published by this task.
     */
    private final APIDetachAutoScalingTemplateFromGroupEvent event;

    DetachAutoScalingTemplateChain(AutoScalingGroupBase group, AsyncBackup backup, AsyncBackup[] backups, APIDetachAutoScalingTemplateFromGroupMsg msg, APIDetachAutoScalingTemplateFromGroupEvent event) {
        super(backup, backups);
        this.group = group;
        this.msg = msg;
        this.event = event;
        // The finally makes sure the mask-words advice still runs if the thread-context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    /**
     * One signature for the whole group: every task returning it waits in a single queue and runs
     * one at a time.
     */
    public String getSyncSignature() {
        return this.group.syncThreadName;
    }

    // thread context advice, then async backup around the log-safe body
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // The backup advice runs a closure holding this task and the chain, which leads on to the
        // log-safe body.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new DetachAutoScalingTemplateChainAjcClosure3(new Object[]{this, chain}));
    }

    public String getName() {
        // Template t1 and group g1 give "detach-auto-scaling-template-t1-from-group-g1".
        return String.format("detach-auto-scaling-template-%s-from-group-%s", this.msg.getTemplateUuid(), this.msg.getAutoScalingGroupUuid());
    }

    /**
     * Never calls chain.next() itself. The chain goes to the reply callback, so the queue stays
     * held until the reply comes back.
     */
    static final void run_aroundBody0(DetachAutoScalingTemplateChain task, SyncTaskChain chain) {
        DetachAutoScalingTemplateFromGroupMsg dmsg = new DetachAutoScalingTemplateFromGroupMsg();
        // The group and template uuids are copied straight from the API message, with no lookup
        // here.
        dmsg.setAutoScalingGroupUuid(task.msg.getAutoScalingGroupUuid());
        dmsg.setTemplateUuid(task.msg.getTemplateUuid());
        task.group.bus.makeLocalServiceId(dmsg, "autoscaling");
        // The reply handler gets the task, the event and the chain, plus an empty AsyncBackup
        // array.
        task.group.bus.send(dmsg, new DetachAutoScalingTemplateReply(task, task.msg, new AsyncBackup[0], task.event, chain, task.msg));
    }

    /**
     * The log-safe advice wraps the body, and the async-backup closure runs this wrapped form.
     */
    static final void run_aroundBody2(DetachAutoScalingTemplateChain task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new DetachAutoScalingTemplateChainAjcClosure1(new Object[]{task, chain}));
    }
}
