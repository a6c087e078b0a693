// Stand-in of the management node: a message answered by a reply.
package org.fenlario.header.message;

public abstract class NeedReplyMessage extends Message {
}
