/*
 * Runs one create-instances action of a group on the queue that all of that group's actions share.
 * run applies the thread-context advice and then the async-backup advice through AjcClosure3. That
 * closure reaches run_aroundBody2, which applies the log-safe advice through AjcClosure1 before
 * run_aroundBody0 runs. The body calls base.doCreateInstancesAction with an
 * AutoScalingGroupBase$8$1 completion holding the message, an empty
 * AutoScalingCreateInstancesActionReply and the chain.
 */
package org.fenlario.autoscaling.group;

import java.util.Collections;

import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesActionReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateInstancesActionMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NopeCompletion;

/**
 * Chain task that runs one create-instances action for a scaling group.
 */
class AutoScalingGroupBase$5 extends ChainTask {
    /**
     * Read by the static body methods, which receive the task as a parameter.
     */
    final AutoScalingGroupBase base;
    private final AutoScalingGroupCreateInstancesActionMsg msg;

    AutoScalingGroupBase$5(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, AutoScalingGroupCreateInstancesActionMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        try {
            // The try/finally makes the mask-words after advice run even when the thread-context
            // advice throws.
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getName() {
        // Example: group g1 gives "add-instance-to-scalingGroup-g1".
        return String.format("add-instance-to-scalingGroup-%s", this.base.self.getUuid());
    }

    /**
     * Shares "<syncThreadName>-activity-action" with the remove-instances action, so the actions
     * of a group run one at a time.
     */
    public String getSyncSignature() {
        // Example: syncThreadName s gives "s-activity-action" for every action of that group,
        // whatever its size.
        return String.format("%s-activity-action", this.base.syncThreadName);
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$5$AjcClosure3(new Object[]{this, chain}));
    }

    /**
     * The completion $8$1 records the result on the activity, replies and frees the chain. Its
     * outer is a rollback completion ($8), used only to reach the group.
     */
    static final void run_aroundBody0(AutoScalingGroupBase$5 task, SyncTaskChain chain) {
        AutoScalingCreateInstancesActionReply reply = new AutoScalingCreateInstancesActionReply();
        // A new outer object is built on each run with an empty list and a NopeCompletion, so no
        // state carries over between actions.
        AutoScalingGroupBase$8 outer = new AutoScalingGroupBase$8(task.base, null, new AsyncBackup[0], Collections.emptyList(), new NopeCompletion());
        // The chain is freed only through this completion, so every path of
        // doCreateInstancesAction must end in it before the next action of the group can start.
        task.base.doCreateInstancesAction(task.msg, new AutoScalingGroupBase$8$1(outer, chain, new AsyncBackup[]{task.msg}, task.msg, reply, chain));
    }

    static final void run_aroundBody2(AutoScalingGroupBase$5 task, SyncTaskChain chain) {
        // Adds the log-safe layer around run_aroundBody0. run reaches this method through
        // AjcClosure3.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$5$AjcClosure1(new Object[]{task, chain}));
    }
}
