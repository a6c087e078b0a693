/*
 * Handles the reply to a request that adds an instance to one autoscaling group. run first applies
 * SetThreadContextAspect's before advice. It then passes the reply to handleReply through a
 * closure handed to AsyncBackupAspect's around advice. handleReply logs a warning when the reply
 * failed, and in every case removes the group's uuid from the manager's
 * autoScalingGroupInTracking.
 */
package org.fenlario.autoscaling;

import org.fenlario.autoscaling.group.AutoScalingGroupVO;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingManagerImpl$2 extends CloudBusCallBack {
            AutoScalingManagerImpl$2(AutoScalingManagerImpl manager, AsyncBackup backup, AsyncBackup[] backups, AutoScalingGroupVO group) {
                // The AsyncBackup arguments go to CloudBusCallBack unchanged.
                super(backup, backups);
                this.manager = manager;
                this.group = group;
                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
            }

            final AutoScalingManagerImpl manager;
            private final AutoScalingGroupVO group;

            public void run(MessageReply reply) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingManagerImpl$2$AjcClosure1(new Object[]{this, reply}));
            }

            // reply handling, run inside AsyncBackupAspect's around advice
            static final void handleReply(AutoScalingManagerImpl$2 callback, MessageReply reply) {
                if (!reply.isSuccess()) {
                    AutoScalingManagerImpl.logger.warn(String.format("add instance to autoScalingGroup[%s] failed, %s", callback.group.getUuid(), reply.getError().toString()));
                }

                // This removal happens on success and failure alike. Without it, the group's uuid
                // would stay in autoScalingGroupInTracking after this reply.
                callback.manager.autoScalingGroupInTracking.remove(callback.group.getUuid());
            }
        }
