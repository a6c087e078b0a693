// Stand-in of the management node: marker of objects that carry a thread context.
package org.fenlario.header;

public interface HasThreadContext {
}
