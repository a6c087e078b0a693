/*
 * Runs as a no-rollback workflow step that detaches one autoscaling template from every group that
 * still references it. It queries AutoScalingTemplateGroupRefVO rows for templateUuid and builds
 * one DetachAutoScalingTemplateFromGroupMsg per row, routed to the local autoscaling service. It
 * sends them through the manager's bus using the asyncbatch While helper. Failed replies are
 * appended to the errors list shared with the caller. When the While run completes, the step fails
 * if that list holds anything and otherwise moves on.
 */
package org.fenlario.autoscaling;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO_;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.message.MessageReply;
import org.fenlario.utils.gson.JSONObjectUtil;

class AutoScalingManagerImpl$1$1 extends NoRollbackFlow {
            String __name__ = "detach-template-from-groups";

            final AutoScalingManagerImpl$1 outer;
            private final String templateUuid;
            /**
             * This list belongs to the caller and is never cleared here, so errors already in it
             * when run starts will also make this step fail.
             */
            private final List errors;
            private final DeleteAutoScalingTemplateMsg msg;

            AutoScalingManagerImpl$1$1(AutoScalingManagerImpl$1 outer, DeleteAutoScalingTemplateMsg msg, String templateUuid, List errors) {
                this.outer = outer;
                this.msg = msg;
                this.templateUuid = templateUuid;
                this.errors = errors;
            }

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // Groups are found by the templateUuid passed to the constructor, which each
                // detach message carries too.
                List<AutoScalingTemplateGroupRefVO> refVOS = Q.New(AutoScalingTemplateGroupRefVO.class).eq(AutoScalingTemplateGroupRefVO_.templateUuid, templateUuid).list();
                // With no referencing groups there is nothing to detach, so the step advances at
                // once without touching the bus.
                if (refVOS == null || refVOS.isEmpty()) {
                    trigger.next();
                    return;
                }

                List<DetachAutoScalingTemplateFromGroupMsg> detachMsgs = new ArrayList<>();
                for (AutoScalingTemplateGroupRefVO refVO : refVOS) {
                    DetachAutoScalingTemplateFromGroupMsg detachMsg = new DetachAutoScalingTemplateFromGroupMsg();
                    detachMsg.setTemplateUuid(templateUuid);
                    detachMsg.setAutoScalingGroupUuid(refVO.getGroupUuid());
                    // Each message is addressed to the local "autoscaling" service id before it is
                    // queued.
                    outer.manager.bus.makeLocalServiceId(detachMsg, "autoscaling");
                    detachMsgs.add(detachMsg);
                }

                // Each callback records a failed reply's error and still calls completion.done(),
                // so one group's failure is not reported to While as a failure and the remaining
                // messages still go out.
                new While<>(detachMsgs).step((detachMsg, completion) -> {
                    outer.manager.bus.send(detachMsg, new CloudBusCallBack(completion) {
                        @Override
                        public void run(MessageReply rly) {
                            if (!rly.isSuccess()) {
                                errors.add(rly.getError());
                            }

                            completion.done();
                        }
                    });
                }, 10).run(new WhileDoneCompletion(trigger) {
                    @Override
                    public void done(ErrorCodeList errorCodeList) {
                        // The outcome comes from the shared errors list, not from errorCodeList.
                        // For example, three groups with one failed reply leave one entry, and the
                        // flow fails with every collected error rendered as JSON.
                        if (errors.size() != 0) {
                            trigger.fail(Platform.operr("detach autoScalingTemplate[%s] from AutoScalingGroup failed, errors are %s", msg.getTemplateUuid(), JSONObjectUtil.toJsonString(errors)));
                            return;
                        }

                        trigger.next();
                    }
                });
            }
        }
