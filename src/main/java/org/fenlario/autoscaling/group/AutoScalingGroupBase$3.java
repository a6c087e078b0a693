/*
 * Queued task that applies an APIUpdateAutoScalingGroupMsg to its group's stored record and
 * publishes the updated inventory. getSyncSignature returns the group's syncThreadName as the
 * signature the task is queued under. run passes through thread-context advice, then async-backup
 * advice via AutoScalingGroupBase$3$AjcClosure3, then log-safe advice via
 * AutoScalingGroupBase$3$AjcClosure1, before updateAutoScalingGroup does the work and releases the
 * chain.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.RemovalPolicy;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.vo.ResourceVO_;

class AutoScalingGroupBase$3 extends ChainTask {
    final AutoScalingGroupBase group;

    AutoScalingGroupBase$3(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, APIUpdateAutoScalingGroupMsg msg, APIUpdateAutoScalingGroupEvent event) {
        super(backup, backups);
        group = base;
        this.msg = msg;
        this.event = event;
        // The finally makes the mask-words advice run even when the thread-context advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    /**
     * The name carries the target uuid, giving update-autoScalingGroup-<uuid>.
     */
    public String getName() {
        return String.format("update-autoScalingGroup-%s", msg.getUuid());
    }

    public String getSyncSignature() {
        return group.syncThreadName;
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AutoScalingGroupBase$3$AjcClosure3(new Object[]{this, chain}));
    }

    static final void updateAutoScalingGroup(AutoScalingGroupBase$3 task, SyncTaskChain chain) {
        AutoScalingGroupVO vo = Q.New(AutoScalingGroupVO.class)
                .eq(ResourceVO_.uuid, task.msg.getUuid())
                .find();

        // Only non-null message fields are copied, so a partial update leaves other columns as
        // stored; an empty string is not null and is applied.
        if (task.msg.getName() != null) {
            vo.setName(task.msg.getName());
        }

        if (task.msg.getDescription() != null) {
            vo.setDescription(task.msg.getDescription());
        }

        if (task.msg.getMinResourceSize() != null) {
            vo.setMinResourceSize(task.msg.getMinResourceSize());
        }

        if (task.msg.getMaxResourceSize() != null) {
            vo.setMaxResourceSize(task.msg.getMaxResourceSize());
        }

        if (task.msg.getRemovalPolicy() != null) {
            // RemovalPolicy.valueOf throws IllegalArgumentException for a string that names no
            // constant, before anything is saved, and chain.next() is then not reached here.
            vo.setRemovalPolicy(RemovalPolicy.valueOf(task.msg.getRemovalPolicy()));
        }

        // The refreshed entity, not the edited one, feeds the inventory, so the event carries what
        // the store returned.
        vo = task.group.dbf.updateAndRefresh(vo);
        task.event.setInventory(AutoScalingGroupInventory.valueOf(vo));
        task.group.bus.publish(task.event);
        // chain.next() comes after the publish and releases the chain for the next queued task.
        chain.next();
    }

    static final void runWithLogSafe(AutoScalingGroupBase$3 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AutoScalingGroupBase$3$AjcClosure1(new Object[]{task, chain}));
    }

    private final APIUpdateAutoScalingGroupMsg msg;
    private final APIUpdateAutoScalingGroupEvent event;
}
