// Stand-in of the management node: runs flows in order, rolling back the started ones on a failure.
package org.fenlario.core.workflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.fenlario.core.Platform;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * The flows share one data map. After the last flow's next() the done handler runs. A fail() (or a
 * flow that throws) rolls back the flows started so far, the failing one first, then the error
 * handler runs.
 */
public class FlowChain {
    private static final CLogger logger = Utils.getLogger(FlowChain.class);

    private final List<Flow> flows = new ArrayList<>();
    private final Map data = new HashMap();
    private FlowDoneHandler doneHandler;
    private FlowErrorHandler errorHandler;

    public FlowChain then(Flow flow) {
        flows.add(flow);
        return this;
    }

    public FlowChain done(FlowDoneHandler handler) {
        doneHandler = handler;
        return this;
    }

    public FlowChain error(FlowErrorHandler handler) {
        errorHandler = handler;
        return this;
    }

    public void start() {
        runFlow(0);
    }

    private void runFlow(int index) {
        if (index == flows.size()) {
            try {
                if (doneHandler != null) {
                    doneHandler.handle(data);
                }
            } catch (Throwable t) {
                logger.warn("done handler of a flow chain failed", t);
            }
            return;
        }
        AtomicBoolean once = new AtomicBoolean();
        FlowTrigger trigger = new FlowTrigger() {
            @Override
            public void next() {
                if (once.compareAndSet(false, true)) {
                    runFlow(index + 1);
                }
            }

            @Override
            public void fail(ErrorCode errorCode) {
                if (once.compareAndSet(false, true)) {
                    rollbackFlow(index, errorCode);
                }
            }
        };
        try {
            flows.get(index).run(trigger, data);
        } catch (Throwable t) {
            logger.warn(String.format("flow[%s] failed", flows.get(index).getClass().getName()), t);
            trigger.fail(Platform.inerr("flow[%s] failed: %s", flows.get(index).getClass().getName(), t));
        }
    }

    private void rollbackFlow(int index, ErrorCode error) {
        if (index < 0) {
            try {
                if (errorHandler != null) {
                    errorHandler.handle(error, data);
                } else {
                    logger.warn(String.format("flow chain failed with no error handler: %s", error));
                }
            } catch (Throwable t) {
                logger.warn("error handler of a flow chain failed", t);
            }
            return;
        }
        AtomicBoolean once = new AtomicBoolean();
        FlowRollback rollback = () -> {
            if (once.compareAndSet(false, true)) {
                rollbackFlow(index - 1, error);
            }
        };
        try {
            flows.get(index).rollback(rollback, data);
        } catch (Throwable t) {
            logger.warn(String.format("rollback of flow[%s] failed", flows.get(index).getClass().getName()), t);
            rollback.rollback();
        }
    }
}
