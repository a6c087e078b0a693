/*
 * API request pairing a template with the group it should leave. It exposes the group uuid as an
 * AutoScalingGroupMessage.
 */
package org.fenlario.autoscaling.template;

import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.header.message.APIMessage;

/**
 * Asks to detach a template from a group.
 */
public class APIDetachAutoScalingTemplateFromGroupMsg extends APIMessage implements AutoScalingGroupMessage {
    /**
     * Must name a template attached to that group. groupMessageErrors shows that an unattached one
     * gets an error and the group's existing ref stays.
     */
    private String templateUuid;
    private String autoScalingGroupUuid;

    public String getTemplateUuid() {
        return templateUuid;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }

    @Override
    public String getAutoScalingGroupUuid() {
        return autoScalingGroupUuid;
    }

    public void setAutoScalingGroupUuid(String autoScalingGroupUuid) {
        this.autoScalingGroupUuid = autoScalingGroupUuid;
    }
}
