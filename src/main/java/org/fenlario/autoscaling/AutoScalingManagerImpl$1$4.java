package org.fenlario.autoscaling;

import java.util.Map;

import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateReply;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Error handler for the template deletion flow. It answers the original message with the same
 * reply object used on success, carrying the flow's error.
 */
class AutoScalingManagerImpl$1$4 extends FlowErrorHandler {
                final AutoScalingManagerImpl$1 outer;
                private final DeleteAutoScalingTemplateReply reply;
                private final DeleteAutoScalingTemplateMsg msg;

                AutoScalingManagerImpl$1$4(AutoScalingManagerImpl$1 outer, AsyncBackup backup, AsyncBackup[] backups, final DeleteAutoScalingTemplateReply reply, final DeleteAutoScalingTemplateMsg msg) {
                    super(backup, backups);
                    this.outer = outer;
                    this.reply = reply;
                    this.msg = msg;
                }

                @Override
                public void handle(ErrorCode errCode, Map data) {
                    // The error must be set before replying, or the caller would see a successful
                    // reply.
                    reply.setError(errCode);
                    outer.manager.bus.reply(msg, reply);
                }
            }
