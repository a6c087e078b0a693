/*
 * An event with no fields of its own. The String constructor hands apiId on to APIEvent.
 */
package org.fenlario.autoscaling.group.instance;

import org.fenlario.header.message.APIEvent;

/**
 * Answer to APIUpdateAutoScalingGroupInstanceMsg.
 */
public class APIUpdateAutoScalingGroupInstanceEvent extends APIEvent {
    public APIUpdateAutoScalingGroupInstanceEvent() {
        super();
    }

    public APIUpdateAutoScalingGroupInstanceEvent(String apiId) {
        super(apiId);
    }
}
