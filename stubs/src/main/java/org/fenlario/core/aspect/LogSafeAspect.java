// Stand-in of the management node: logs what a chain task throws and passes it on.
package org.fenlario.core.aspect;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class LogSafeAspect {
    private static final CLogger logger = Utils.getLogger(LogSafeAspect.class);
    private static final LogSafeAspect INSTANCE = new LogSafeAspect();

    public static LogSafeAspect aspectOf() {
        return INSTANCE;
    }

    public void ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(ChainTask task, AroundClosure closure) {
        try {
            closure.run(new Object[]{task});
        } catch (RuntimeException | Error e) {
            logger.warn(String.format("chain task[%s] threw", task.getName()), e);
            throw e;
        } catch (Throwable t) {
            logger.warn(String.format("chain task[%s] threw", task.getName()), t);
            throw new RuntimeException(t);
        }
    }
}
