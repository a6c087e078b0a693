/*
 * Answers a DeleteAutoScalingTemplateMsg once the deletion workflow has failed. handle runs the
 * thread-context before advice first. It then gives the async-backup around advice a closure over
 * itself, the error code and the data map, and handle_aroundBody0 sets the error and sends the
 * reply. The handler holds the flow only to reach the manager's bus.
 */
package org.fenlario.autoscaling;

import java.util.Map;

import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Error handler for the template deletion flow. It answers the original message with the same
 * reply object used on success, carrying the flow's error.
 */
class DeleteTemplateErrorHandler extends FlowErrorHandler {
                /**
                 * Package-visible and read by the static body, which receives the handler as a
                 * parameter instead of running as an instance method.
                 */
                final DeleteAutoScalingTemplateFlow parent;
                private final DeleteAutoScalingTemplateReply reply;
                private final DeleteAutoScalingTemplateMsg msg;

                DeleteTemplateErrorHandler(DeleteAutoScalingTemplateFlow parent, AsyncBackup backup, AsyncBackup[] backups, final DeleteAutoScalingTemplateReply reply, final DeleteAutoScalingTemplateMsg msg) {
                    super(backup, backups);
                    this.parent = parent;
                    this.reply = reply;
                    this.msg = msg;
                    // The after advice runs last in the constructor, once every field is set.
                    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
                }

                @Override
                public void handle(ErrorCode errCode, Map data) {
                    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
                    // The data map is packed into the closure with the error code, but the reply
                    // body uses only the error code.
                    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new DeleteTemplateErrorHandler$AjcClosure1(new Object[]{this, errCode, data}));
                }

                static final void handle_aroundBody0(DeleteTemplateErrorHandler self, ErrorCode errCode, Map data) {
                    // The error must be set before replying, or the caller would see a successful
                    // reply.
                    self.reply.setError(errCode);
                    // Replies to the original message kept by this handler, using the bus reached
                    // through the flow's manager.
                    self.parent.manager.bus.reply(self.msg, self.reply);
                }
            }
