// Stand-in of the management node: a task run one at a time with the others of its sync signature.
package org.fenlario.core.thread;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.HasThreadContext;
import org.fenlario.header.core.AsyncBackup;

public abstract class ChainTask implements AsyncBackup, HasThreadContext {
    private final List<AsyncBackup> backups = new ArrayList<>();

    public ChainTask(AsyncBackup one, AsyncBackup... others) {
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

    public abstract String getSyncSignature();

    public abstract void run(SyncTaskChain chain);

    public abstract String getName();
}
