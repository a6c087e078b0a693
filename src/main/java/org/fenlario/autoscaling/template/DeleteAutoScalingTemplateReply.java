package org.fenlario.autoscaling.template;

import org.fenlario.header.message.MessageReply;

/**
 * Answers a delete-template message.
 */
public class DeleteAutoScalingTemplateReply extends MessageReply {
}
