// Stand-in of the management node: something to answer if the async work that holds it breaks.
package org.fenlario.header.core;

public interface AsyncBackup {
}
