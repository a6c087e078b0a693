// Stand-in of the management node: fails the completion passed to a method that throws.
package org.fenlario.core.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.Platform;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AsyncSafeAspect {
    private static final CLogger logger = Utils.getLogger(AsyncSafeAspect.class);
    private static final AsyncSafeAspect INSTANCE = new AsyncSafeAspect();

    public static AsyncSafeAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * The closure reads its arguments from its own state. If the method throws, the first
     * WhileCompletion among the join point's arguments gets the error, or else the first
     * FlowTrigger, Completion, ReturnValueCompletion or Message (an error answer), in that order.
     */
    public void ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(AroundClosure closure, JoinPoint jp) {
        try {
            closure.run(new Object[0]);
        } catch (Throwable t) {
            logger.warn(String.format("%s threw", jp.getSignature()), t);
            ErrorCode err = Platform.inerr("%s threw: %s", jp.getSignature(), t);
            for (Class<?> type : new Class<?>[]{WhileCompletion.class, FlowTrigger.class, Completion.class, ReturnValueCompletion.class, Message.class}) {
                for (Object arg : jp.getArgs()) {
                    if (type.isInstance(arg)) {
                        answer(arg, err);
                        return;
                    }
                }
            }
        }
    }

    private void answer(Object arg, ErrorCode err) {
        if (arg instanceof WhileCompletion) {
            ((WhileCompletion) arg).addError(err);
            ((WhileCompletion) arg).done();
        } else if (arg instanceof FlowTrigger) {
            ((FlowTrigger) arg).fail(err);
        } else if (arg instanceof Completion) {
            ((Completion) arg).fail(err);
        } else if (arg instanceof ReturnValueCompletion) {
            ((ReturnValueCompletion) arg).fail(err);
        } else {
            AsyncBackupAspect.bus.answerError((Message) arg, err);
        }
    }
}
