/*
 * Receives the list of instance uuids chosen for removal and turns it into a remove-instances
 * message for the group's scaling resource type. success flows through SetThreadContextAspect,
 * AsyncBackupAspect and CompletionSingleCallAspect, using AjcClosure3 and AjcClosure1, into
 * success_aroundBody0. fail takes the matching path through AjcClosure7 and AjcClosure5 into
 * fail_aroundBody4, which forwards the error unchanged. The wrapped completion is shared with the
 * AutoScalingGroupBase$11$1 bus callback, which delivers the final RemoveInstancesResult or error
 * to it.
 */
package org.fenlario.autoscaling.group;

import java.util.List;

import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionExtensionPoint;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesMsg;
import org.fenlario.autoscaling.group.instance.ScalingGroupInstanceFactory;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AutoScalingGroupBase$11 extends ReturnValueCompletion<List<String>> {
    private final AutoScalingGroupRemoveInstancesActionMsg msg;
    private final ReturnValueCompletion completion;
    final AutoScalingGroupBase base;

    /**
     * The wrapped completion is the one that is finally told of success or failure, and the
     * message is handed on to the bus callback.
     */
    AutoScalingGroupBase$11(AutoScalingGroupBase autoScalingGroupBase, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArray, ReturnValueCompletion returnValueCompletion, AutoScalingGroupRemoveInstancesActionMsg autoScalingGroupRemoveInstancesActionMsg) {
        super(asyncBackup, asyncBackupArray);
        this.base = autoScalingGroupBase;
        this.completion = returnValueCompletion;
        this.msg = autoScalingGroupRemoveInstancesActionMsg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(List<String> targetInstanceUuids) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AutoScalingGroupBase$11$AjcClosure3(new Object[]{this, targetInstanceUuids}));
    }

    static final void success_aroundBody0(AutoScalingGroupBase$11 thisCompletion, List targetInstanceUuids) {
        // A null or empty list fails the wrapped completion with an operr error and sends nothing,
        // so no extension hook runs.
        if (targetInstanceUuids == null || targetInstanceUuids.isEmpty()) {
            thisCompletion.completion.fail(Platform.operr("Cannot find deleted target instance list", new Object[0]));
            return;
        }
        // beforeRemoveInstances runs before the message is built. Both extension hooks get the
        // resolved targetInstanceUuids, the ones the message removes.
        for (AutoScalingGroupRemoveInstancesActionExtensionPoint ext : thisCompletion.base.pluginRgty.getExtensionList(AutoScalingGroupRemoveInstancesActionExtensionPoint.class)) {
            ext.beforeRemoveInstances(thisCompletion.base.self.getUuid(), targetInstanceUuids);
        }
        // The factory is chosen by self.getScalingResourceType(), and it builds the message from
        // the group uuid and the target list.
        ScalingGroupInstanceFactory factory = thisCompletion.base.autoScalingManager.getScalingGroupInstanceFactory(thisCompletion.base.self.getScalingResourceType());
        AutoScalingGroupRemoveInstancesMsg removeInstancesMsg = factory.getAutoScalingRemoveInstanceMsg(thisCompletion.base.self.getUuid(), targetInstanceUuids);
        // Marks the message for the local "autoscaling" service before it is sent.
        thisCompletion.base.bus.makeLocalServiceId(removeInstancesMsg, "autoscaling");
        // preRemoveInstances runs after the message is built and just before it is sent, so an
        // exception from a hook here stops the send.
        for (AutoScalingGroupRemoveInstancesActionExtensionPoint ext : thisCompletion.base.pluginRgty.getExtensionList(AutoScalingGroupRemoveInstancesActionExtensionPoint.class)) {
            ext.preRemoveInstances(thisCompletion.base.self.getUuid(), targetInstanceUuids);
        }
        // The callback gets the action message as its asyncBackup, and the wrapped completion both
        // as its backup entry and as the target of the result.
        thisCompletion.base.bus.send(removeInstancesMsg, new AutoScalingGroupBase$11$1(thisCompletion, thisCompletion.msg, new AsyncBackup[]{thisCompletion.completion}, thisCompletion.completion));
    }

    static final void success_aroundBody2(AutoScalingGroupBase$11 thisCompletion, List targetInstanceUuids) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(thisCompletion, new AutoScalingGroupBase$11$AjcClosure1(new Object[]{thisCompletion, targetInstanceUuids}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AutoScalingGroupBase$11$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void fail_aroundBody4(AutoScalingGroupBase$11 thisCompletion, ErrorCode errorCode) {
        // Errors from resolving the target list are forwarded as they are, with no extension hook
        // called and no message sent.
        thisCompletion.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AutoScalingGroupBase$11 thisCompletion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(thisCompletion, new AutoScalingGroupBase$11$AjcClosure5(new Object[]{thisCompletion, errorCode}));
    }
}
