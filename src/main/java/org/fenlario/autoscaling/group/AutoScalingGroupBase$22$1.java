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

/**
 * Reply callback of the detach sent by AutoScalingGroupBase$22. It publishes the API event and
 * frees the sync chain.
 */
class AutoScalingGroupBase$22$1 extends CloudBusCallBack {
    final AutoScalingGroupBase$22 parent;
    private final APIDetachAutoScalingTemplateFromGroupEvent event;
    private final SyncTaskChain chain;
    private final APIDetachAutoScalingTemplateFromGroupMsg msg;

    AutoScalingGroupBase$22$1(AutoScalingGroupBase$22 outer, AsyncBackup backup, AsyncBackup[] backups, APIDetachAutoScalingTemplateFromGroupEvent event, SyncTaskChain chain, APIDetachAutoScalingTemplateFromGroupMsg msg) {
        super(backup, backups);
        parent = outer;
        this.event = event;
        this.chain = chain;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AutoScalingGroupBase$22$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$22$1 callback, MessageReply reply) {
        if (!reply.isSuccess()) {
            callback.event.setError(reply.getError());
            callback.parent.group.bus.publish(callback.event);
            callback.chain.next();
            return;
        }

        AutoScalingGroupVO vo = callback.parent.group.dbf.findByUuid(callback.msg.getAutoScalingGroupUuid(), AutoScalingGroupVO.class);
        callback.event.setInventory(AutoScalingGroupInventory.valueOf(vo));
        callback.parent.group.bus.publish(callback.event);
        callback.chain.next();
    }
}
