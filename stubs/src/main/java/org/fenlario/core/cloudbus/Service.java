// Stand-in of the management node: a service that handles the bus messages sent to its id.
package org.fenlario.core.cloudbus;

import org.fenlario.header.message.Message;

public interface Service {
    String getId();

    void handleMessage(Message msg);

    default boolean start() {
        return true;
    }
}
