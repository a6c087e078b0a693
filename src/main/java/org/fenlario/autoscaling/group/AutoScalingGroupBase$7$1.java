/*
 * Create-vm-instances step of an auto scaling group flow. run feeds each CreateVmInstanceMsg in
 * createVmInstanceMsgs through a While step, with parallelism passed to step. Each send passes
 * through AsyncSafeAspect into createVmBody, and each reply goes to AutoScalingGroupBase$7$1$1,
 * which fills newVmInventories. When the While ends, AutoScalingGroupBase$7$1$2 fails or advances
 * the flow. rollback hands a copy of the vm uuids in needRollbackVms to
 * AutoScalingGroupBase.access$6, and AutoScalingGroupBase$7$1$3 then resumes the rollback chain.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.vm.CreateVmInstanceMsg;

class AutoScalingGroupBase$7$1 implements Flow {
    final AutoScalingGroupBase$7 parent;
    private final List createVmInstanceMsgs;
    private final int parallelism;
    /**
     * Vm uuids for rollback; this class only reads the set, it never adds to it.
     */
    private final Set needRollbackVms;
    /**
     * Shared with every reply callback, each of which appends the inventory it receives.
     */
    private final List newVmInventories;
    private final AutoScalingGroupCreateVmInstancesMsg msg;
    String __name__ = "create-vm-instances";
    /**
     * Built once by initJoinPoints in the static initializer and reused for every send.
     */
    private static JoinPoint.StaticPart createVmJoinPoint;

    static {
        initJoinPoints();
    }

    AutoScalingGroupBase$7$1(AutoScalingGroupBase$7 outer, List createVmInstanceMsgs, int parallelism, Set needRollbackVms, List newVmInventories, AutoScalingGroupCreateVmInstancesMsg autoScalingMsg) {
        parent = outer;
        this.createVmInstanceMsgs = createVmInstanceMsgs;
        this.parallelism = parallelism;
        this.needRollbackVms = needRollbackVms;
        this.newVmInventories = newVmInventories;
        msg = autoScalingMsg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Each list element is cast to CreateVmInstanceMsg in the lambda, so the list must hold
        // only those.
        new While(createVmInstanceMsgs)
                .step((item, completion) -> sendCreateVmInstanceMsg(newVmInventories, trigger, (CreateVmInstanceMsg) item, completion),
                parallelism)
                .run(new AutoScalingGroupBase$7$1$2(this, trigger, new AsyncBackup[0], createVmInstanceMsgs,
                trigger, msg));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // The set is copied into a new ArrayList, so the call receives a list rather than the set
        // itself.
        AutoScalingGroupBase.access$6(parent.base, new ArrayList<>(needRollbackVms),
                new AutoScalingGroupBase$7$1$3(this, trigger, new AsyncBackup[0], trigger));
    }

    // each step runs under the AsyncSafe advice
    private void sendCreateVmInstanceMsg(List newVmInventories, FlowTrigger trigger, CreateVmInstanceMsg createVmInstanceMsg,
            WhileCompletion completion) {
        // A new JoinPoint per call binds this send's four arguments to the shared static part.
        JoinPoint point = Factory.makeJP(createVmJoinPoint, this, this, new Object[]{newVmInventories, trigger, createVmInstanceMsg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$7$1$AjcClosure1(new Object[]{this, newVmInventories, trigger, createVmInstanceMsg, completion, point}),
                point);
    }

    static final void createVmBody(AutoScalingGroupBase$7$1 flow, List newVmInventories, FlowTrigger trigger,
            CreateVmInstanceMsg createVmInstanceMsg, WhileCompletion completion, JoinPoint point) {
        // The While completion doubles as the callback's AsyncBackup and as the completion it
        // calls done on.
        flow.parent.base.bus.send(createVmInstanceMsg,
                new AutoScalingGroupBase$7$1$1(flow, completion, new AsyncBackup[0], newVmInventories, trigger, completion));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AutoScalingGroupBase.java", AutoScalingGroupBase$7$1.class);
        // The parameter type list must name the four values sendCreateVmInstanceMsg packs into the
        // JoinPoint, in the same order.
        createVmJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$0", "org.fenlario.autoscaling.group.AutoScalingGroupBase$7$1",
                "java.util.List:org.fenlario.header.core.workflow.FlowTrigger:org.fenlario.header.vm.CreateVmInstanceMsg:org.fenlario.header.core.WhileCompletion",
                "arg0:arg1:createVmInstanceMsg:completion", "", "void"), 580);
    }
}
