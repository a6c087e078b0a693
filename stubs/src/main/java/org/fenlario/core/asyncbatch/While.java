// Stand-in of the management node: runs an async step for each item, a few at a time.
package org.fenlario.core.asyncbatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.fenlario.core.Platform;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

/**
 * At most parallelism steps run at once; the next item starts when a step's completion is done.
 * The done completion gets the errors the steps added, once every item is done.
 */
public class While<T> {
    public interface Do<T> {
        void accept(T item, WhileCompletion completion);
    }

    private final List<T> items;
    private Do<T> step;
    private int parallelism = 1;

    private int started;
    private int finished;
    private final List<ErrorCode> errors = new ArrayList<>();
    private Consumer<ErrorCodeList> whenDone;

    public While(Collection<T> items) {
        this.items = new ArrayList<>(items);
    }

    public While<T> step(Do<T> step, int parallelism) {
        this.step = step;
        this.parallelism = Math.max(1, parallelism);
        return this;
    }

    public void run(WhileDoneCompletion done) {
        runAll(done::done);
    }

    public void run(NoErrorCompletion done) {
        runAll(errs -> done.done());
    }

    private void runAll(Consumer<ErrorCodeList> whenDone) {
        this.whenDone = whenDone;
        if (items.isEmpty()) {
            whenDone.accept(new ErrorCodeList());
            return;
        }
        for (int i = 0; i < parallelism; i++) {
            startOne();
        }
    }

    private void startOne() {
        T item;
        synchronized (this) {
            if (started == items.size()) {
                return;
            }
            item = items.get(started++);
        }
        AtomicBoolean once = new AtomicBoolean();
        WhileCompletion completion = new WhileCompletion() {
            @Override
            public void done() {
                if (once.compareAndSet(false, true)) {
                    stepDone();
                }
            }

            @Override
            public void addError(ErrorCode error) {
                synchronized (While.this) {
                    errors.add(error);
                }
            }
        };
        try {
            step.accept(item, completion);
        } catch (Throwable t) {
            completion.addError(Platform.inerr("a step of the batch failed: %s", t));
            completion.done();
        }
    }

    private void stepDone() {
        ErrorCodeList list = null;
        synchronized (this) {
            if (++finished == items.size()) {
                list = new ErrorCodeList();
                list.setCauses(new ArrayList<>(errors));
            }
        }
        if (list != null) {
            whenDone.accept(list);
        } else {
            startOne();
        }
    }
}
