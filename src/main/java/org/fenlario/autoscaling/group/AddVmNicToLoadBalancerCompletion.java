/*
 * Ends the parallel loop that adds the nics of newly created vms to load balancers, and decides
 * whether the surrounding flow fails or moves on. The loop's reply callbacks fill the rollback set
 * and error list held here. When the loop finishes, done passes itself and the error list to
 * AsyncBackupAspect inside a closure, and done_aroundBody0 compares the two sizes to pick fail or
 * next.
 */
package org.fenlario.autoscaling.group;

import java.util.List;
import java.util.Set;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.utils.gson.JSONObjectUtil;

class AddVmNicToLoadBalancerCompletion extends WhileDoneCompletion {

    /**
     * These are the same list and set objects that the flow and its reply callbacks write to; this
     * class reads them only in done_aroundBody0.
     */
    private final List newVmInventories;
    private final Set needRollbackVms;
    private final FlowTrigger trigger;
    private final AutoScalingGroupCreateVmInstancesMsg msg;
    private final List addVmNicToLoadBalancerErrorCodes;

    AddVmNicToLoadBalancerCompletion(List newVmInventories, Set needRollbackVms,
                                            FlowTrigger trigger, AutoScalingGroupCreateVmInstancesMsg msg, List addVmNicToLoadBalancerErrorCodes) {
        super(trigger);
        this.newVmInventories = newVmInventories;
        this.needRollbackVms = needRollbackVms;
        this.trigger = trigger;
        this.msg = msg;
        this.addVmNicToLoadBalancerErrorCodes = addVmNicToLoadBalancerErrorCodes;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        // The errorCodeList argument travels inside the closure along with this instance, while
        // the actual decision is made in done_aroundBody0.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new AddVmNicToLoadBalancerCompletionClosure1(new Object[]{this, errorCodeList}));
    }

    /**
     * Static, with the completion passed in as self, so every field is read through self rather
     * than this.
     */
    static final void done_aroundBody0(AddVmNicToLoadBalancerCompletion self, ErrorCodeList errorCodeList) {
        // the flow fails only when every newly created vm has failed
        if (self.newVmInventories.size() == self.needRollbackVms.size()) {
            self.trigger.fail(Platform.operr("autoScalingGroup[%s] add newly created vm to loadBalancer failed completely," +
                    " errors are %s",
                    self.msg.getAutoScalingGroupUuid(), JSONObjectUtil.toJsonString(self.addVmNicToLoadBalancerErrorCodes)));
        } else {
            self.trigger.next();
        }
    }
}
