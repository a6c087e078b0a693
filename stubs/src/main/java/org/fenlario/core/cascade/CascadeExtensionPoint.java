// Stand-in of the management node: what a resource does when a cascade reaches it.
package org.fenlario.core.cascade;

import java.util.List;

import org.fenlario.header.core.Completion;

public interface CascadeExtensionPoint {
    String getCascadeResourceName();

    void asyncCascade(String action, String issuer, List ctx, Completion completion);
}
