// Stand-in of the management node: base of completions, keeping their async backups.
package org.fenlario.header.core;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.HasThreadContext;

public abstract class AbstractCompletion implements AsyncBackup, HasThreadContext {
    private final List<AsyncBackup> backups = new ArrayList<>();

    protected AbstractCompletion(AsyncBackup one, AsyncBackup... others) {
        if (one != null) {
            backups.add(one);
        }
        if (others != null) {
            for (AsyncBackup b : others) {
                if (b != null) {
                    backups.add(b);
                }
            }
        }
    }

    public List<AsyncBackup> getBackups() {
        return backups;
    }
}
