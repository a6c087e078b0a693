// Stand-in of the management node: hands a cascade action to the extensions of its issuer.
package org.fenlario.core.cascade;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.fenlario.core.plugin.PluginRegistry;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Runs the CascadeExtensionPoint beans whose resource name is the issuer one after another; the
 * first failure fails the completion, which succeeds when all of them (or none) succeed.
 */
public class CascadeFacade {
    @Autowired
    private PluginRegistry pluginRgty;

    public void asyncCascade(String action, String issuer, List ctx, Completion completion) {
        List<CascadeExtensionPoint> exts = pluginRgty.getExtensionList(CascadeExtensionPoint.class).stream()
                .filter(ext -> issuer.equals(ext.getCascadeResourceName()))
                .collect(Collectors.toList());
        runNext(exts.iterator(), action, issuer, ctx, completion);
    }

    public void asyncCascadeFull(String action, String issuer, List ctx, Completion completion) {
        asyncCascade(action, issuer, ctx, completion);
    }

    private void runNext(Iterator<CascadeExtensionPoint> exts, String action, String issuer, List ctx, Completion completion) {
        if (!exts.hasNext()) {
            completion.success();
            return;
        }
        exts.next().asyncCascade(action, issuer, ctx, new Completion(completion) {
            @Override
            public void success() {
                runNext(exts, action, issuer, ctx, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }
}
