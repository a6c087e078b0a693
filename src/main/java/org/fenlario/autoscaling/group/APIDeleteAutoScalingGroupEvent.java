/*
 * Carries no payload. The apiId constructor links this answer to its delete request.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.header.message.APIEvent;

/**
 * Answer to APIDeleteAutoScalingGroupMsg.
 */
public class APIDeleteAutoScalingGroupEvent extends APIEvent {
    public APIDeleteAutoScalingGroupEvent() {
        super();
    }

    public APIDeleteAutoScalingGroupEvent(String apiId) {
        super(apiId);
    }
}
