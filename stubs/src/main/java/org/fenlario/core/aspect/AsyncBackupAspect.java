// Stand-in of the management node: answers the async backups of a body that throws.
package org.fenlario.core.aspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.message.Message;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * Runs the advised body; if it throws, every async backup of the advised object is answered with
 * the error, so that a message gets its answer, a completion its failure and a chain moves on.
 */
public class AsyncBackupAspect {
    private static final CLogger logger = Utils.getLogger(AsyncBackupAspect.class);
    private static final AsyncBackupAspect INSTANCE = new AsyncBackupAspect();
    static volatile CloudBus bus;

    public static AsyncBackupAspect aspectOf() {
        return INSTANCE;
    }

    public static void setBus(CloudBus cloudBus) {
        bus = cloudBus;
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(Completion target, AroundClosure closure) {
        proceed(target, target.getBackups(), closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(Completion target, AroundClosure closure) {
        proceed(target, target.getBackups(), closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(ReturnValueCompletion target, AroundClosure closure) {
        proceed(target, target.getBackups(), closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(ReturnValueCompletion target, AroundClosure closure) {
        proceed(target, target.getBackups(), closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(WhileDoneCompletion target, AroundClosure closure) {
        proceed(target, target.getBackups(), closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(CloudBusCallBack target, AroundClosure closure) {
        proceed(target, target.getBackups(), closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(ChainTask target, AroundClosure closure) {
        // the chain the task runs on is answered too, so the queue moves on
        List<AsyncBackup> backups = new ArrayList<>(target.getBackups());
        backups.add((SyncTaskChain) closure.getState()[1]);
        proceed(target, backups, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(FlowDoneHandler target, AroundClosure closure) {
        proceed(target, target.getBackups(), closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(FlowErrorHandler target, AroundClosure closure) {
        proceed(target, target.getBackups(), closure);
    }

    private void proceed(Object target, List<AsyncBackup> backups, AroundClosure closure) {
        try {
            closure.run(new Object[]{target});
        } catch (Throwable t) {
            logger.warn(String.format("%s threw, answering its backups", target.getClass().getName()), t);
            ErrorCode err = Platform.inerr("%s threw: %s", target.getClass().getName(), t);
            for (AsyncBackup backup : backups) {
                try {
                    answer(backup, err);
                } catch (Throwable t2) {
                    logger.warn(String.format("answering backup %s failed", backup.getClass().getName()), t2);
                }
            }
        }
    }

    private void answer(AsyncBackup backup, ErrorCode err) {
        if (backup instanceof Message) {
            if (bus == null) {
                logger.warn(String.format("no bus to answer message[%s] with %s", backup.getClass().getName(), err));
            } else {
                bus.answerError((Message) backup, err);
            }
        } else if (backup instanceof Completion) {
            ((Completion) backup).fail(err);
        } else if (backup instanceof ReturnValueCompletion) {
            ((ReturnValueCompletion) backup).fail(err);
        } else if (backup instanceof WhileDoneCompletion) {
            ErrorCodeList list = new ErrorCodeList();
            list.getCauses().add(err);
            ((WhileDoneCompletion) backup).done(list);
        } else if (backup instanceof NoErrorCompletion) {
            ((NoErrorCompletion) backup).done();
        } else if (backup instanceof FlowTrigger) {
            ((FlowTrigger) backup).fail(err);
        } else if (backup instanceof WhileCompletion) {
            ((WhileCompletion) backup).addError(err);
            ((WhileCompletion) backup).done();
        } else if (backup instanceof SyncTaskChain) {
            ((SyncTaskChain) backup).next();
        } else if (backup instanceof FlowRollback) {
            ((FlowRollback) backup).rollback();
        }
    }
}
