/*
 * Answers a request to detach a template from a group by publishing its event. On failure the
 * event carries the error; on success it carries the group's reloaded inventory. Either way the
 * sync task chain is then advanced. As in the flow handlers, run sets the thread context and then
 * lets the backup aspect invoke run_aroundBody0 through a closure. The bus and database access
 * come from the parent task's group.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupEvent;
import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class DetachAutoScalingTemplateReply extends CloudBusCallBack {
    final DetachAutoScalingTemplateChain parentTask;
    private final APIDetachAutoScalingTemplateFromGroupEvent event;
    private final SyncTaskChain chain;
    private final APIDetachAutoScalingTemplateFromGroupMsg msg;

    DetachAutoScalingTemplateReply(DetachAutoScalingTemplateChain parentTask, AsyncBackup backup, AsyncBackup[] backups,
            APIDetachAutoScalingTemplateFromGroupEvent event, SyncTaskChain chain,
            APIDetachAutoScalingTemplateFromGroupMsg msg) {
        super(backup, backups);
        this.parentTask = parentTask;
        this.event = event;
        this.chain = chain;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body is run through AsyncBackupAspect
    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new DetachAutoScalingTemplateReplyAjcClosure1(new Object[]{this, reply}));
    }

    /**
     * Each path publishes the event once and then calls chain.next; keep both calls on every path
     * when changing this body.
     */
    static final void run_aroundBody0(DetachAutoScalingTemplateReply self, MessageReply reply) {
        if (!reply.isSuccess()) {
            // On failure the event carries the reply's error and no inventory.
            self.event.setError(reply.getError());
            self.parentTask.group.bus.publish(self.event);
            self.chain.next();
            return;
        }

        // Read from the database by the group uuid in the request, not from the reply.
        AutoScalingGroupVO vo = self.parentTask.group.dbf.findByUuid(self.msg.getAutoScalingGroupUuid(), AutoScalingGroupVO.class);
        self.event.setInventory(AutoScalingGroupInventory.valueOf(vo));
        self.parentTask.group.bus.publish(self.event);
        self.chain.next();
    }
}
