/*
 * Finishes a create-instances action once the VM creation reply arrives. run(MessageReply) first
 * applies the thread-context before advice, then wraps run_aroundBody0 in
 * AutoScalingGroupBase$6$AjcClosure1 for the async-backup around advice. The body fails the
 * completion on an error reply. Otherwise it persists one group-instance row per created VM uuid,
 * each tagged with the group uuid, the template uuid and the current time, and then passes the
 * result on.
 */
package org.fenlario.autoscaling.group;

import java.sql.Timestamp;

import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesReply;
import org.fenlario.autoscaling.group.activity.action.CreateInstancesResult;
import org.fenlario.autoscaling.group.instance.AutoScalingGroupInstanceVO;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;

/**
 * Reply handler for creating the VMs of a create-instances action. It records each created VM as
 * an instance of the group, then completes with the result.
 */
class AutoScalingGroupBase$6 extends CloudBusCallBack {
    final AutoScalingGroupBase base;
    private final ReturnValueCompletion completion;
    private final String templateUuid;

    AutoScalingGroupBase$6(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion, String templateUuid) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        this.templateUuid = templateUuid;
        // The thread-context after advice runs once per callback, at construction, before the
        // callback is handed to the bus.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // thread context advice, then async backup around the body
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // The callback comes first and the reply second in the array; the closure reads them by
        // these positions.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$6$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AutoScalingGroupBase$6 callback, MessageReply reply) {
        // On an error reply no instance row is written, and the completion gets the reply's error
        // unchanged.
        if (!reply.isSuccess()) {
            callback.completion.fail(reply.getError());
            return;
        }
        // This cast requires the reply to the VM creation message to be an
        // AutoScalingCreateInstancesReply.
        CreateInstancesResult result = ((AutoScalingCreateInstancesReply) reply).getResult();
        for (String uuid : result.getInstanceUuids()) {
            AutoScalingGroupInstanceVO vo = new AutoScalingGroupInstanceVO();
            vo.setUuid(uuid);
            vo.setScalingGroupUuid(callback.base.self.getUuid());
            vo.setTemplateUuid(callback.templateUuid);
            vo.setCreateDate(new Timestamp(System.currentTimeMillis()));
            // Rows are persisted one at a time, and success is signalled only after every uuid has
            // its row.
            callback.base.dbf.persist(vo);
        }
        callback.completion.success(result);
    }
}
