/*
 * API request naming one template to delete. Unlike the group messages it carries no group uuid
 * and is not an AutoScalingGroupMessage.
 */
package org.fenlario.autoscaling.template;

import org.fenlario.header.message.APIMessage;

/**
 * Asks to delete a template, after detaching it from every group that uses it. uuid is the
 * template's.
 */
public class APIDeleteAutoScalingTemplateMsg extends APIMessage {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
