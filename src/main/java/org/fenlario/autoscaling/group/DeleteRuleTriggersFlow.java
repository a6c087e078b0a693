/*
 * First step of rule deletion: removes each trigger of the rule by sending one delete message per
 * trigger. Triggers are looked up by rule uuid and turned into messages carrying the group and
 * trigger uuids. The messages are fed through While, whose step calls deleteRuleTrigger.
 * deleteRuleTrigger runs its body inside AsyncSafeAspect through a closure; the body sends the
 * message and records any failed reply in the shared error list. Failures do not stop the flow:
 * when While reports done, they are logged and the workflow moves on.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.autoscaling.group.rule.trigger.AutoScalingRuleTriggerVO;
import org.fenlario.autoscaling.group.rule.trigger.AutoScalingRuleTriggerVO_;
import org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.message.MessageReply;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

class DeleteRuleTriggersFlow extends NoRollbackFlow {
    private static final CLogger logger = Utils.getLogger(DeleteRuleTriggersFlow.class);
    /**
     * Join-point descriptor for deleteRuleTrigger, built once in preClinit.
     */
    private static JoinPoint.StaticPart deleteRuleTriggerStaticPart;

    static {
        preClinit();
    }

    String __name__ = "delete-auto-scaling-rule-triggers";

    final DeleteAutoScalingRuleFlow parentFlow;
    private final String ruleUuid;
    private final String groupUuid;
    /**
     * The parent's synchronized error list; reply callbacks append to it, and run reads it once
     * While is done.
     */
    private final List errors;

    DeleteRuleTriggersFlow(DeleteAutoScalingRuleFlow parentFlow, String ruleUuid, String groupUuid, List errors) {
        this.parentFlow = parentFlow;
        this.ruleUuid = ruleUuid;
        this.groupUuid = groupUuid;
        this.errors = errors;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Selects by rule uuid only; groupUuid is used just as the group named in each message.
        List<AutoScalingRuleTriggerVO> triggerVOS = Q.New(AutoScalingRuleTriggerVO.class)
                .eq(AutoScalingRuleTriggerVO_.ruleUuid, ruleUuid)
                .list();
        // With no triggers, no message is sent and the flow moves straight on.
        if (triggerVOS == null || triggerVOS.isEmpty()) {
            trigger.next();
            return;
        }

        List<DeleteAutoScalingRuleTriggerMsg> deleteAutoScalingGroupRuleTriggerMsgs = new ArrayList<>();

        for (AutoScalingRuleTriggerVO triggerVO: triggerVOS) {
            DeleteAutoScalingRuleTriggerMsg deleteAutoScalingGroupRuleTriggerMsg = new DeleteAutoScalingRuleTriggerMsg();
            deleteAutoScalingGroupRuleTriggerMsg.setAutoScalingGroupUuid(groupUuid);
            deleteAutoScalingGroupRuleTriggerMsg.setTriggerUuid(triggerVO.getUuid());
            // Addresses the message to the local "autoscaling" service id before it is sent.
            parentFlow.groupBase.bus.makeLocalServiceId(deleteAutoScalingGroupRuleTriggerMsg, "autoscaling");
            deleteAutoScalingGroupRuleTriggerMsgs.add(deleteAutoScalingGroupRuleTriggerMsg);
        }

        // Each message goes through deleteRuleTrigger, which completes its WhileCompletion only
        // inside the bus reply callback. So done below follows those completions, not the sends.
        new While<>(deleteAutoScalingGroupRuleTriggerMsgs).step((msg, completion) -> {
            deleteRuleTrigger(errors, msg, completion);
        }, 10).run(new NoErrorCompletion(trigger) {
            @Override
            public void done() {
                // Errors are only logged. For example, three triggers with one failed reply leave
                // one entry here and log a warning, and the next step still deletes the rule.
                if (!errors.isEmpty()) {
                    logger.warn(String.format("failed to delete rule[uuid:%s], because:%s", ruleUuid, errors));
                }
                // Advances in every case, so trigger failures alone never reach the flow's error
                // handler.
                trigger.next();
            }
        });
    }

    // the body is run through AsyncSafeAspect
    private void deleteRuleTrigger(List errorList, DeleteAutoScalingRuleTriggerMsg deleteRuleTriggerMsg, WhileCompletion whileCompletion) {
        // The join point for this call, given to the aspect and also passed through the closure to
        // the body.
        JoinPoint point = Factory.makeJP(deleteRuleTriggerStaticPart, this, this,
                new Object[]{errorList, deleteRuleTriggerMsg, whileCompletion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new DeleteRuleTriggersFlowAjcClosure1(new Object[]{this, errorList, deleteRuleTriggerMsg, whileCompletion, point}),
                point);
    }

    /**
     * Body of deleteRuleTrigger; whileCompletion also serves as the callback's backup. The
     * callback adds a failed reply's error to the list and calls done either way, so one failure
     * neither halts nor stalls the loop.
     */
    static final void deleteRuleTrigger_aroundBody0(DeleteRuleTriggersFlow self, List errorList,
            DeleteAutoScalingRuleTriggerMsg deleteRuleTriggerMsg, WhileCompletion whileCompletion, JoinPoint point) {
        self.parentFlow.groupBase.bus.send(deleteRuleTriggerMsg, new CloudBusCallBack(whileCompletion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                   errorList.add(reply.getError());
                }

                whileCompletion.done();
            }
        });
    }

    /**
     * Describes deleteRuleTrigger's signature for its join point; built once when the class loads.
     */
    private static void preClinit() {
        Factory factory = new Factory("AutoScalingGroupBase.java", DeleteRuleTriggersFlow.class);
        deleteRuleTriggerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "deleteRuleTrigger", "org.fenlario.autoscaling.group.DeleteRuleTriggersFlow",
                        "java.util.List:org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg:org.fenlario.header.core.WhileCompletion",
                        "errorList:deleteRuleTriggerMsg:whileCompletion", "", "void"), 1839);
    }
}
