/*
 * Queues the removal of instances from one scaling group as a ChainTask under the group base's
 * activity-action signature. run passes through SetThreadContextAspect and AsyncBackupAspect, then
 * run_aroundBody2 passes through LogSafeAspect, and the path ends in run_aroundBody0. That method
 * builds an empty reply and hands the message to AutoScalingGroupBase.access$7 with an
 * AutoScalingGroupBase$10$1 completion, which later sends the reply and calls chain.next().
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AutoScalingGroupBase$10 extends ChainTask {
    private final String groupUuid;
    private final AutoScalingGroupRemoveInstancesActionMsg msg;
    final AutoScalingGroupBase base;

    AutoScalingGroupBase$10(AutoScalingGroupBase autoScalingGroupBase, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArray, String groupUuid, AutoScalingGroupRemoveInstancesActionMsg autoScalingGroupRemoveInstancesActionMsg) {
        super(asyncBackup, asyncBackupArray);
        this.base = autoScalingGroupBase;
        this.groupUuid = groupUuid;
        this.msg = autoScalingGroupRemoveInstancesActionMsg;
        // PassMaskWordsAspect runs in the finally block, so its after advice still runs if the
        // HasThreadContextAspect advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getName() {
        // A groupUuid of "g-1" yields "remove-instance-from-scalingGroup-g-1".
        return String.format("remove-instance-from-scalingGroup-%s", new Object[]{this.groupUuid});
    }

    public String getSyncSignature() {
        // The signature depends only on base.syncThreadName, so every task built for the same base
        // shares one signature whatever group uuid or message it carries. For example,
        // syncThreadName "grp" gives "grp-activity-action".
        return String.format("%s-activity-action", new Object[]{this.base.syncThreadName});
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$10$AjcClosure3(new Object[]{this, chain}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$10 task, SyncTaskChain chain) {
        AutoScalingGroupRemoveInstancesActionReply reply = new AutoScalingGroupRemoveInstancesActionReply();
        // The chain is passed both as the completion's asyncBackup and as its chain field, and the
        // message is passed as the backup array entry.
        AutoScalingGroupBase.access$7(task.base, task.msg, new AutoScalingGroupBase$10$1(task, chain, new AsyncBackup[]{task.msg}, task.msg, reply, chain));
    }

    static final void run_aroundBody2(AutoScalingGroupBase$10 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$10$AjcClosure1(new Object[]{task, chain}));
    }
}
