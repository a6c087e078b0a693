// Stand-in of the management node: a task run again and again at a fixed delay.
package org.fenlario.core.thread;

import java.util.concurrent.TimeUnit;

import org.fenlario.header.HasThreadContext;

public interface PeriodicTask extends HasThreadContext {
    TimeUnit getTimeUnit();

    long getInterval();

    String getName();

    void run();
}
