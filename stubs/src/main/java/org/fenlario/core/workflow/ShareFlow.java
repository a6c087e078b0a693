// Stand-in of the management node: a flow chain whose flows share the fields of one object.
package org.fenlario.core.workflow;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;

public abstract class ShareFlow {
    private final FlowChain chain = new FlowChain();

    public abstract void setup();

    protected void flow(Flow flow) {
        chain.then(flow);
    }

    protected void done(FlowDoneHandler handler) {
        chain.done(handler);
    }

    protected void error(FlowErrorHandler handler) {
        chain.error(handler);
    }

    public void start() {
        setup();
        chain.start();
    }
}
