/*
 * Workflow step that detaches a template from every auto-scaling group that references it. run
 * lists the template-group reference rows and builds one detach message per row, addressed to the
 * local autoscaling service. It feeds these messages to a While loop, passing 10 as step's second
 * argument. Each step sends one message under AsyncSafeAspect, and that message's reply callback
 * records any error in the shared list and marks the step done. DetachTemplateDoneCompletion then
 * fails or advances the trigger based on that list.
 */
package org.fenlario.autoscaling;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO_;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

/* package */ class DetachTemplateFromGroupsFlow extends NoRollbackFlow {
    String __name__ = "detach-template-from-groups";
    final DeleteAutoScalingTemplateFlow parent;
    private final DeleteAutoScalingTemplateMsg msg;
    private final String templateUuid;
    /**
     * Shared with every reply callback and with the done completion; errors from all detach
     * replies accumulate here.
     */
    private final List errors;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    DetachTemplateFromGroupsFlow(DeleteAutoScalingTemplateFlow parent, DeleteAutoScalingTemplateMsg msg, String templateUuid, List errors) {
        this.parent = parent;
        this.msg = msg;
        this.templateUuid = templateUuid;
        this.errors = errors;
    }

    public void run(FlowTrigger trigger, Map data) {
        // The lookup and the detach messages both use the templateUuid passed to the
        // constructor.
        List<AutoScalingTemplateGroupRefVO> refs = Q.New(AutoScalingTemplateGroupRefVO.class).eq(AutoScalingTemplateGroupRefVO_.templateUuid, this.templateUuid).list();
        // With no references there is nothing to detach, so the flow advances at once and neither
        // the While loop nor its completion runs.
        if (refs == null || refs.isEmpty()) {
            trigger.next();
            return;
        }
        List<DetachAutoScalingTemplateFromGroupMsg> msgs = new ArrayList<DetachAutoScalingTemplateFromGroupMsg>();
        for (AutoScalingTemplateGroupRefVO ref : refs) {
            DetachAutoScalingTemplateFromGroupMsg detachMsg = new DetachAutoScalingTemplateFromGroupMsg();
            detachMsg.setTemplateUuid(this.templateUuid);
            // Each message pairs the template uuid with one group uuid; for example, refs to
            // groups g1 and g2 yield two messages.
            detachMsg.setAutoScalingGroupUuid(ref.getGroupUuid());
            this.parent.manager.bus.makeLocalServiceId(detachMsg, "autoscaling");
            msgs.add(detachMsg);
        }
        // The lambda routes each message through detachFromGroup with the shared list. The
        // completion receives the trigger both as its backup and as the trigger to fail or
        // advance.
        new While<DetachAutoScalingTemplateFromGroupMsg>(msgs).step((detachMsg, completion) -> detachFromGroup(this.errors, detachMsg, completion), 10)
                .run(new DetachTemplateDoneCompletion(this, trigger, new AsyncBackup[0], this.errors, trigger, this.msg));
    }

    // each detach runs inside AsyncSafeAspect
    private void detachFromGroup(List errors, DetachAutoScalingTemplateFromGroupMsg detachMsg, WhileCompletion completion) {
        // The join point records this flow and the three arguments, and the closure carries the
        // same values plus the join point for the around advice.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{errors, detachMsg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new DetachTemplateFromGroupsFlow$AjcClosure1(new Object[]{this, errors, detachMsg, completion, point}), point);
    }

    static final void detachFromGroup_aroundBody0(DetachTemplateFromGroupsFlow self, List errors, DetachAutoScalingTemplateFromGroupMsg detachMsg, WhileCompletion completion, JoinPoint point) {
        // The While completion serves both as the callback's backup and as the completion it
        // signals when the reply arrives.
        self.parent.manager.bus.send(detachMsg, new DetachTemplateReplyCallBack(self, completion, new AsyncBackup[0], errors, completion));
    }

    /**
     * Builds the method-execution static part, with the list, detach message and completion
     * parameters, that makeJP uses in detachFromGroup.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AutoScalingManagerImpl.java", DetachTemplateFromGroupsFlow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$0", "org.fenlario.autoscaling.AutoScalingManagerImpl$6$1",
                "java.util.List:org.fenlario.autoscaling.template.DetachAutoScalingTemplateFromGroupMsg:org.fenlario.header.core.WhileCompletion",
                "arg0:detachMsg:completion", "", "void"), 731);
    }
}
