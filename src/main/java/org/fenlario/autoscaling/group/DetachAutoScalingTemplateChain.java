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
 * Queued task that detaches a template from this group on the group's queue. The chain is freed
 * by DetachAutoScalingTemplateReply once the detach has answered.
 */
class DetachAutoScalingTemplateChain extends ChainTask {
    final AutoScalingGroupBase groupBase;
    private final APIDetachAutoScalingTemplateFromGroupMsg msg;
    private final APIDetachAutoScalingTemplateFromGroupEvent event;

    DetachAutoScalingTemplateChain(AutoScalingGroupBase groupBase, AsyncBackup backup, AsyncBackup[] backups, APIDetachAutoScalingTemplateFromGroupMsg msg, APIDetachAutoScalingTemplateFromGroupEvent event) {
        super(backup, backups);
        this.groupBase = groupBase;
        this.msg = msg;
        this.event = event;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        return this.groupBase.syncThreadName;
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new DetachAutoScalingTemplateChainAjcClosure3(new Object[]{this, chain}));
    }

    public String getName() {
        return String.format("detach-auto-scaling-template-%s-from-group-%s", this.msg.getTemplateUuid(), this.msg.getAutoScalingGroupUuid());
    }

    static final void run_aroundBody0(DetachAutoScalingTemplateChain self, SyncTaskChain chain) {
        DetachAutoScalingTemplateFromGroupMsg dmsg = new DetachAutoScalingTemplateFromGroupMsg();
        dmsg.setAutoScalingGroupUuid(self.msg.getAutoScalingGroupUuid());
        dmsg.setTemplateUuid(self.msg.getTemplateUuid());
        self.groupBase.bus.makeLocalServiceId(dmsg, "autoscaling");
        self.groupBase.bus.send(dmsg, new DetachAutoScalingTemplateReply(self, self.msg, new AsyncBackup[0], self.event, chain, self.msg));
    }

    static final void run_aroundBody2(DetachAutoScalingTemplateChain self, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new DetachAutoScalingTemplateChainAjcClosure1(new Object[]{self, chain}));
    }
}
