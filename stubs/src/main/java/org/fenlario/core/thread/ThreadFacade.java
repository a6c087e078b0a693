// Stand-in of the management node: the thread pools, the sync task queues and the periodic tasks.
package org.fenlario.core.thread;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * Tasks of one sync signature run one at a time: the next one starts when the running one calls
 * chain.next().
 */
public class ThreadFacade {
    private static final CLogger logger = Utils.getLogger(ThreadFacade.class);

    private static final ThreadFactory daemons = r -> {
        Thread t = new Thread(r, "thread-facade-worker");
        t.setDaemon(true);
        return t;
    };

    private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(8, daemons);
    // the waiting tasks of each signature that has a task running
    private final Map<String, Deque<ChainTask>> queues = new HashMap<>();

    public void chainSubmit(ChainTask task) {
        String signature = task.getSyncSignature();
        synchronized (queues) {
            Deque<ChainTask> waiting = queues.get(signature);
            if (waiting != null) {
                waiting.add(task);
                return;
            }
            queues.put(signature, new ArrayDeque<>());
        }
        start(signature, task);
    }

    private void start(String signature, ChainTask task) {
        AtomicBoolean moved = new AtomicBoolean();
        SyncTaskChain chain = () -> {
            if (moved.compareAndSet(false, true)) {
                startNext(signature);
            }
        };
        pool.execute(() -> {
            try {
                task.run(chain);
            } catch (Throwable t) {
                // an unwoven task that throws would otherwise hold its queue for ever
                logger.warn(String.format("chain task[%s] failed", task.getName()), t);
                chain.next();
            }
        });
    }

    private void startNext(String signature) {
        ChainTask next;
        synchronized (queues) {
            next = queues.get(signature).poll();
            if (next == null) {
                queues.remove(signature);
                return;
            }
        }
        start(signature, next);
    }

    /**
     * Runs the task at a fixed delay of its interval, the first run one interval from now.
     */
    public Future<?> submitPeriodicTask(PeriodicTask task) {
        long interval = task.getInterval();
        return pool.scheduleWithFixedDelay(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                logger.warn(String.format("periodic task[%s] failed", task.getName()), t);
            }
        }, interval, interval, task.getTimeUnit());
    }

    public void shutdown() {
        pool.shutdownNow();
    }
}
