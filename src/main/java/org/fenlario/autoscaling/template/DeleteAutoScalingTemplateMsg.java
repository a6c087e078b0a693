/*
 * Non-API request naming one template to delete, answered with DeleteAutoScalingTemplateReply.
 */
package org.fenlario.autoscaling.template;

import org.fenlario.header.message.NeedReplyMessage;

/**
 * Deletes a template: detaches it from its groups, then removes its record and clears it from
 * the group instances.
 */
public class DeleteAutoScalingTemplateMsg extends NeedReplyMessage {
    /**
     * Called templateUuid here, while the API message calls the same value uuid.
     */
    private String templateUuid;

    public String getTemplateUuid() {
        return templateUuid;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }
}
