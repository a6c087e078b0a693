/*
 * Completes an API request to delete an autoscaling template once the delete reply arrives. run
 * applies SetThreadContextAspect's before advice and passes the reply through AsyncBackupAspect's
 * around advice to handleReply. handleReply copies any error onto the
 * APIDeleteAutoScalingTemplateEvent, publishes the event on the manager's bus, and then advances
 * the SyncTaskChain.
 */
package org.fenlario.autoscaling;

import org.fenlario.autoscaling.template.APIDeleteAutoScalingTemplateEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AutoScalingManagerImpl$5$1 extends CloudBusCallBack {
            AutoScalingManagerImpl$5$1(DeleteAutoScalingTemplateTask outer, AsyncBackup backup, AsyncBackup[] backups, final APIDeleteAutoScalingTemplateEvent event, final SyncTaskChain chain) {
                super(backup, backups);
                this.outer = outer;
                this.event = event;
                this.chain = chain;
                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
            }

            /**
             * The task's manager field supplies the bus used to publish the event.
             */
            final DeleteAutoScalingTemplateTask outer;
            private final APIDeleteAutoScalingTemplateEvent event;
            private final SyncTaskChain chain;

            public void run(MessageReply reply) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingManagerImpl$5$1$AjcClosure1(new Object[]{this, reply}));
            }

            // reply handling, run inside AsyncBackupAspect's around advice
            static final void handleReply(AutoScalingManagerImpl$5$1 callback, MessageReply reply) {
                if (!reply.isSuccess()) {
                    // On success the event is published exactly as the caller built it.
                    callback.event.setError(reply.getError());
                }

                callback.outer.manager.bus.publish(callback.event);
                // next() is called after publishing, on success and failure alike, so a failed
                // delete still lets the chain move on. An exception thrown by publish would skip
                // it.
                callback.chain.next();
            }
        }
