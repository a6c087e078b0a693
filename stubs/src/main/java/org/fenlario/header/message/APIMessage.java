// Stand-in of the management node: an API message, answered by a published event.
package org.fenlario.header.message;

public abstract class APIMessage extends NeedReplyMessage {
}
