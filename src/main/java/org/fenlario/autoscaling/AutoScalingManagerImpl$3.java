/*
 * Handles a bus reply for one autoscaling group the same way as AutoScalingManagerImpl$2, but
 * without logging. run applies SetThreadContextAspect's before advice and routes the reply through
 * AsyncBackupAspect's around advice to handleReply.
 */
package org.fenlario.autoscaling;

import org.fenlario.autoscaling.group.AutoScalingGroupVO;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingManagerImpl$3 extends CloudBusCallBack {
            AutoScalingManagerImpl$3(AutoScalingManagerImpl manager, AsyncBackup backup, AsyncBackup[] backups, AutoScalingGroupVO group) {
                super(backup, backups);
                this.manager = manager;
                this.group = group;
                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
            }

            final AutoScalingManagerImpl manager;
            private final AutoScalingGroupVO group;

            public void run(MessageReply reply) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingManagerImpl$3$AjcClosure1(new Object[]{this, reply}));
            }

            // reply handling, run inside AsyncBackupAspect's around advice
            static final void handleReply(AutoScalingManagerImpl$3 callback, MessageReply reply) {
                // The reply's outcome is never inspected. Whether it succeeded or failed, the
                // group's uuid is removed from autoScalingGroupInTracking, and a failure leaves no
                // trace from this callback.
                callback.manager.autoScalingGroupInTracking.remove(callback.group.getUuid());
            }
        }
