/*
 * An event with no fields of its own. The String constructor hands apiId on to APIEvent.
 */
package org.fenlario.autoscaling.group.instance;

import org.fenlario.header.message.APIEvent;

/**
 * Answer to APIDeleteAutoScalingGroupInstanceMsg.
 */
public class APIDeleteAutoScalingGroupInstanceEvent extends APIEvent {
    public APIDeleteAutoScalingGroupInstanceEvent() {
        super();
    }

    public APIDeleteAutoScalingGroupInstanceEvent(String apiId) {
        super(apiId);
    }
}
