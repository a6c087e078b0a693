/*
 * API answer for deleting a template with no payload. Success or failure is read from the APIEvent
 * base.
 */
package org.fenlario.autoscaling.template;

import org.fenlario.header.message.APIEvent;

/**
 * Answers a delete-template message.
 */
public class APIDeleteAutoScalingTemplateEvent extends APIEvent {
    public APIDeleteAutoScalingTemplateEvent() {
    }

    public APIDeleteAutoScalingTemplateEvent(String apiId) {
        super(apiId);
    }
}
