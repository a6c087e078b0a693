package org.fenlario.autoscaling.group.instance;

import org.fenlario.header.message.MessageReply;

/**
 * Reply to DeleteAutoScalingGroupInstanceMsg.
 */
public class DeleteAutoScalingGroupInstanceReply extends MessageReply {
}
