/*
 * Runs the destroy-vms step of an auto scaling group workflow, with no rollback. run builds one
 * DestroyVmInstanceMsg per vm uuid, each with the Direct deletion policy and addressed to the
 * local vmInstance service. It then hands them to a While loop. Each step goes through
 * sendDestroyVmMsg, the async-safe aspect and lambda$0_aroundBody0, which sends the message with
 * an AutoScalingGroupBase$9$1$1 callback that fills the shared success and error lists. When the
 * loop ends, AutoScalingGroupBase$9$1$2 decides whether the flow fails or continues.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.vm.DestroyVmInstanceMsg;
import org.fenlario.header.vm.VmInstanceDeletionPolicyManager;

class AutoScalingGroupBase$9$1 extends NoRollbackFlow {
    String __name__ = "destroy-vms";
    final AutoScalingGroupBase$9 outer;
    private final List vmInstanceUuids;
    /**
     * Passed in by the caller and appended to by every successful reply callback.
     */
    private final List deleteSuccessfulInstanceUuids;
    private final List errors;
    /**
     * Static join-point description of lambda$0, set once in the static initializer through
     * ajc$preClinit and reused each time sendDestroyVmMsg builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    AutoScalingGroupBase$9$1(AutoScalingGroupBase$9 outer, List vmInstanceUuids, List deleteSuccessfulInstanceUuids, List errors) {
        this.outer = outer;
        this.errors = errors;
        this.vmInstanceUuids = vmInstanceUuids;
        this.deleteSuccessfulInstanceUuids = deleteSuccessfulInstanceUuids;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        List destroyVmInstanceMsgs = new ArrayList();
        // Items are cast to String, so the list must hold only uuid strings or a
        // ClassCastException is thrown.
        for (Object item : vmInstanceUuids) {
            String uuid = (String) item;
            DestroyVmInstanceMsg destroyVmInstanceMsg = new DestroyVmInstanceMsg();
            destroyVmInstanceMsg.setVmInstanceUuid(uuid);
            // The Direct deletion policy is set explicitly on every message.
            destroyVmInstanceMsg.setDeletionPolicy(VmInstanceDeletionPolicyManager.VmInstanceDeletionPolicy.Direct);
            outer.group.bus.makeLocalServiceId(destroyVmInstanceMsg, "vmInstance");
            destroyVmInstanceMsgs.add(destroyVmInstanceMsg);
        }
        // The same success and error lists go to every step, so all callbacks add to shared state
        // that AutoScalingGroupBase$9$1$2 reads at the end.
        new While<>(destroyVmInstanceMsgs)
                .step((msg, completion) -> sendDestroyVmMsg(deleteSuccessfulInstanceUuids, errors,
                        (DestroyVmInstanceMsg) msg, completion), 10)
                .run(new AutoScalingGroupBase$9$1$2(
                this, trigger, new AsyncBackup[0], errors,
                vmInstanceUuids, trigger
        ));
    }

    // each step is run through the async-safe aspect
    private void sendDestroyVmMsg(List successfulUuids, List errors, DestroyVmInstanceMsg destroyVmInstanceMsg,
            WhileCompletion whileCompletion) {
        // A fresh join point for each step carries the four arguments to the async-safe aspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{successfulUuids, errors, destroyVmInstanceMsg, whileCompletion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$9$1$AjcClosure1(new Object[]{this, successfulUuids, errors, destroyVmInstanceMsg, whileCompletion, point}),
                point);
    }

    static final void lambda$0_aroundBody0(AutoScalingGroupBase$9$1 flow, List successfulUuids, List errors,
            DestroyVmInstanceMsg destroyVmInstanceMsg, WhileCompletion whileCompletion, JoinPoint point) {
        // The callback receives whileCompletion both as its backup and as the completion to
        // signal, so the reply ends this step of the loop.
        flow.outer.group.bus.send(destroyVmInstanceMsg,
                new AutoScalingGroupBase$9$1$1(flow,
                whileCompletion, new AsyncBackup[0], successfulUuids,
                destroyVmInstanceMsg, errors, whileCompletion
        ));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AutoScalingGroupBase.java", AutoScalingGroupBase$9$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$0", "org.fenlario.autoscaling.group.AutoScalingGroupBase$9$1",
                "java.util.List:java.util.List:org.fenlario.header.vm.DestroyVmInstanceMsg:org.fenlario.header.core.WhileCompletion",
                "arg0:arg1:destroyVmInstanceMsg:whileCompletion", "", "void"), 1111);
    }
}
