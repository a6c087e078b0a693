/*
 * Finishes a template deletion flow by sending the prepared DeleteAutoScalingTemplateReply back
 * for its DeleteAutoScalingTemplateMsg through the manager's bus.
 */
package org.fenlario.autoscaling;

import java.util.Map;

import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateReply;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AutoScalingManagerImpl$1$3 extends FlowDoneHandler {
                final AutoScalingManagerImpl$1 outer;
                private final DeleteAutoScalingTemplateMsg msg;
                private final DeleteAutoScalingTemplateReply reply;

                AutoScalingManagerImpl$1$3(AutoScalingManagerImpl$1 outer, AsyncBackup backup, AsyncBackup[] backups, final DeleteAutoScalingTemplateMsg msg, final DeleteAutoScalingTemplateReply reply) {
                    // Both AsyncBackup arguments go to FlowDoneHandler unchanged.
                    super(backup, backups);
                    this.outer = outer;
                    this.msg = msg;
                    this.reply = reply;
                }

                @Override
                public void handle(Map data) {
                    // The flow's data map is ignored and the reply is sent as the caller built it,
                    // so any error must be set on it before the flow finishes.
                    outer.manager.bus.reply(msg, reply);
                }
            }
