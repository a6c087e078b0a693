/*
 * Drives one auto scaling group through messages. handleMessage picks a handle overload by message
 * type. Each overload builds a join point and passes a closure to AsyncSafeAspect's around advice,
 * and the closure calls the matching static body. Most bodies queue a chain task through
 * thdf.chainSubmit. A few answer inline, because the queued task that sent them is still waiting
 * for their reply. Scaling moves from an activity to a create or remove action, and then to VM
 * creation or destruction; each step is a message sent back through the bus with a callback. The
 * bodies read the group's uuid, size limits and removal policy from self.
 */
package org.fenlario.autoscaling.group;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.autoscaling.AutoScalingManagerImpl;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityStatus;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO;
import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityMsg;
import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityReply;
import org.fenlario.autoscaling.group.activity.DeleteAutoScalingGroupActivityMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateInstancesActionMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateVmInstancesMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveVmInstancesMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingRemoveInstancesReply;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;
import org.fenlario.autoscaling.group.instance.APIDeleteAutoScalingGroupInstanceEvent;
import org.fenlario.autoscaling.group.instance.APIDeleteAutoScalingGroupInstanceMsg;
import org.fenlario.autoscaling.group.instance.APIUpdateAutoScalingGroupInstanceEvent;
import org.fenlario.autoscaling.group.instance.APIUpdateAutoScalingGroupInstanceMsg;
import org.fenlario.autoscaling.group.instance.AutoScalingGroupInstanceVO;
import org.fenlario.autoscaling.group.instance.AutoScalingGroupInstanceVO_;
import org.fenlario.autoscaling.group.instance.DeleteAutoScalingGroupInstanceMsg;
import org.fenlario.autoscaling.group.instance.DeleteAutoScalingGroupInstanceReply;
import org.fenlario.autoscaling.group.instance.GetRemoveTargetInstanceListMsg;
import org.fenlario.autoscaling.group.instance.GetRemoveTargetInstanceListReply;
import org.fenlario.autoscaling.group.instance.ScalingGroupInstanceFactory;
import org.fenlario.autoscaling.group.instance.vm.GetRemoveTargetVmInstanceListMsg;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingGroupAddingNewInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingGroupRemovalInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIDeleteAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIDeleteAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.APIExecuteAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIExecuteAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingGroupRemovalInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.AddingNewInstanceRuleVO;
import org.fenlario.autoscaling.group.rule.AdjustmentType;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleVO;
import org.fenlario.autoscaling.group.rule.DeleteAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.ExecuteAutoScalingGroupRuleMsg;
import org.fenlario.autoscaling.group.rule.ExecuteAutoScalingGroupRuleReply;
import org.fenlario.autoscaling.group.rule.RemovalInstanceRuleVO;
import org.fenlario.autoscaling.group.rule.RemovalPolicy;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleMsg;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleReply;
import org.fenlario.autoscaling.group.rule.trigger.APIDeleteAutoScalingRuleTriggerEvent;
import org.fenlario.autoscaling.group.rule.trigger.APIDeleteAutoScalingRuleTriggerMsg;
import org.fenlario.autoscaling.group.rule.trigger.AutoScalingRuleTriggerVO;
import org.fenlario.autoscaling.group.rule.trigger.DeleteAutoScalingRuleTriggerMsg;
import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupEvent;
import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO;
import org.fenlario.autoscaling.template.AutoScalingTemplateGroupRefVO_;
import org.fenlario.autoscaling.template.AutoScalingTemplateVO;
import org.fenlario.autoscaling.template.DetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.core.plugin.PluginRegistry;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChain;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.CreateVmInstanceMsg;
import org.fenlario.header.vm.DestroyVmInstanceMsg;
import org.fenlario.header.vm.VmInstanceDeletionPolicyManager;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.volume.VolumeAO_;
import org.fenlario.header.volume.VolumeType;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.utils.CollectionUtils;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;
import org.fenlario.zwatch.api.GetMetricDataMsg;
import org.fenlario.zwatch.namespace.VmNamespace;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;

/**
 * Handles every message addressed to one auto scaling group. Each handler runs its body in a
 * static *_aroundBodyN through AutoScalingGroupBase$AjcClosure(N+1) and the async-safe advice.
 */
@Configurable
public class AutoScalingGroupBase {
    static final CLogger logger = Utils.getLogger(AutoScalingGroupBase.class);

    /**
     * Metric whose data points pick the VMs to remove first.
     */
    static final String REMOVE_TARGET_METRIC_NAME = "CPUAverageUsedUtilization";

    @Autowired
    CloudBus bus;
    /**
     * Used for single-row lookups, persists and removes by entity; bulk queries and deletes go
     * through Q and SQL instead.
     */
    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CascadeFacade casf;
    @Autowired
    PluginRegistry pluginRgty;
    /**
     * chainSubmit takes the queued tasks of most handle bodies.
     */
    @Autowired
    ThreadFacade thdf;
    /**
     * Used only to get the instance factory for the group's scaling resource type when a single
     * instance is deleted without force.
     */
    @Autowired
    AutoScalingManagerImpl autoScalingManager;

    /**
     * The group row given to the constructor. In this class only the constructor assigns it, and
     * every body takes the group uuid, min and max size, scaling resource type and removal policy
     * from it.
     */
    AutoScalingGroupVO self;
    /**
     * Per-group names built in the constructor from a fixed prefix and the group uuid. They are
     * package-private, so classes in this package can read them.
     */
    String syncThreadName;
    String ruleSyncThreadName;
    String ruleTriggerSyncThreadName;

    /**
     * One static join point part per advised method, indexes 0 to 38 in declaration order, plus 39
     * for the constructor. ajc$preClinit sets all of them while the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4, ajc$tjp_5, ajc$tjp_6,
            ajc$tjp_7, ajc$tjp_8, ajc$tjp_9, ajc$tjp_10, ajc$tjp_11, ajc$tjp_12, ajc$tjp_13, ajc$tjp_14, ajc$tjp_15,
            ajc$tjp_16, ajc$tjp_17, ajc$tjp_18, ajc$tjp_19, ajc$tjp_20, ajc$tjp_21, ajc$tjp_22, ajc$tjp_23, ajc$tjp_24,
            ajc$tjp_25, ajc$tjp_26, ajc$tjp_27, ajc$tjp_28, ajc$tjp_29, ajc$tjp_30, ajc$tjp_31, ajc$tjp_32, ajc$tjp_33,
            ajc$tjp_34, ajc$tjp_35, ajc$tjp_36, ajc$tjp_37, ajc$tjp_38, ajc$tjp_39;

    static {
        // This must run at class load, before any constructor or advised method. Both read the
        // ajc$tjp fields to build join points, and those fields would otherwise be null.
        ajc$preClinit();
    }

    /**
     * self is assigned before the injection step, because the initialization join point carries it
     * as its argument and the names below need its uuid.
     */
    public AutoScalingGroupBase(AutoScalingGroupVO self) {
        this.self = self;
        // Spring @Configurable dependency injection after construction
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, self);
        // The injection advice runs only when both pointcut tests pass. It fills the @Autowired
        // fields on this instance, so nothing earlier in the constructor may use bus, dbf or the
        // other injected fields.
        if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))
                && AbstractDependencyInjectionAspect.ajc$if$6f1(point)) {
            AnnotationBeanConfigurerAspect.aspectOf()
                    .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
        // The three prefixes differ, so no task's signature can equal one of another kind (a task
        // that waits on a message sent by another must not share its queue).
        syncThreadName = String.format("autoScalingGroup-%s", self.getUuid());
        ruleSyncThreadName = String.format("autoScalingGroupRule-%s", self.getUuid());
        ruleTriggerSyncThreadName = String.format("autoScalingGroupRuleTrigger-%s", self.getUuid());
    }

    /**
     * Dispatches with instanceof, and the first matching branch wins, so a subtype must be tested
     * before its supertype. Any message with no branch gets an error reply naming the group and
     * the message class, so the sender always gets an answer. Adding a message type takes a branch
     * here, a handle overload, a static part in ajc$preClinit, a closure class and a body.
     */
    public void handleMessage(Message msg) {
        if (msg instanceof APICreateAutoScalingGroupAddingNewInstanceRuleMsg) {
            handle((APICreateAutoScalingGroupAddingNewInstanceRuleMsg) msg);
        } else if (msg instanceof APICreateAutoScalingGroupRemovalInstanceRuleMsg) {
            handle((APICreateAutoScalingGroupRemovalInstanceRuleMsg) msg);
        } else if (msg instanceof APIUpdateAutoScalingGroupMsg) {
            handle((APIUpdateAutoScalingGroupMsg) msg);
        } else if (msg instanceof CreateAutoScalingGroupActivityMsg) {
            handle((CreateAutoScalingGroupActivityMsg) msg);
        } else if (msg instanceof AutoScalingGroupCreateInstancesActionMsg) {
            handle((AutoScalingGroupCreateInstancesActionMsg) msg);
        } else if (msg instanceof AutoScalingGroupCreateVmInstancesMsg) {
            handle((AutoScalingGroupCreateVmInstancesMsg) msg);
        } else if (msg instanceof AutoScalingGroupRemoveInstancesActionMsg) {
            handle((AutoScalingGroupRemoveInstancesActionMsg) msg);
        } else if (msg instanceof AutoScalingGroupRemoveVmInstancesMsg) {
            handle((AutoScalingGroupRemoveVmInstancesMsg) msg);
        } else if (msg instanceof TriggerAutoScalingGroupRuleMsg) {
            handle((TriggerAutoScalingGroupRuleMsg) msg);
        } else if (msg instanceof DeleteAutoScalingGroupInstanceMsg) {
            handle((DeleteAutoScalingGroupInstanceMsg) msg);
        } else if (msg instanceof DeleteAutoScalingRuleTriggerMsg) {
            handle((DeleteAutoScalingRuleTriggerMsg) msg);
        } else if (msg instanceof DeleteAutoScalingRuleMsg) {
            handle((DeleteAutoScalingRuleMsg) msg);
        } else if (msg instanceof APIDetachAutoScalingTemplateFromGroupMsg) {
            handle((APIDetachAutoScalingTemplateFromGroupMsg) msg);
        } else if (msg instanceof DetachAutoScalingTemplateFromGroupMsg) {
            handle((DetachAutoScalingTemplateFromGroupMsg) msg);
        } else if (msg instanceof APIDeleteAutoScalingRuleMsg) {
            handle((APIDeleteAutoScalingRuleMsg) msg);
        } else if (msg instanceof APIDeleteAutoScalingRuleTriggerMsg) {
            handle((APIDeleteAutoScalingRuleTriggerMsg) msg);
        } else if (msg instanceof APIDeleteAutoScalingGroupInstanceMsg) {
            handle((APIDeleteAutoScalingGroupInstanceMsg) msg);
        } else if (msg instanceof APIChangeAutoScalingGroupStateMsg) {
            handle((APIChangeAutoScalingGroupStateMsg) msg);
        } else if (msg instanceof DeleteAutoScalingGroupActivityMsg) {
            handle((DeleteAutoScalingGroupActivityMsg) msg);
        } else if (msg instanceof DeleteAutoScalingGroupMsg) {
            handle((DeleteAutoScalingGroupMsg) msg);
        } else if (msg instanceof APIDeleteAutoScalingGroupMsg) {
            handle((APIDeleteAutoScalingGroupMsg) msg);
        } else if (msg instanceof APIUpdateAutoScalingRuleMsg) {
            handle((APIUpdateAutoScalingRuleMsg) msg);
        } else if (msg instanceof APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg) {
            handle((APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg) msg);
        } else if (msg instanceof APIUpdateAutoScalingGroupRemovalInstanceRuleMsg) {
            handle((APIUpdateAutoScalingGroupRemovalInstanceRuleMsg) msg);
        } else if (msg instanceof GetRemoveTargetVmInstanceListMsg) {
            // the subtype first: it is also a GetRemoveTargetInstanceListMsg
            handle((GetRemoveTargetVmInstanceListMsg) msg);
        } else if (msg instanceof GetRemoveTargetInstanceListMsg) {
            handle((GetRemoveTargetInstanceListMsg) msg);
        } else if (msg instanceof APIExecuteAutoScalingRuleMsg) {
            handle((APIExecuteAutoScalingRuleMsg) msg);
        } else if (msg instanceof ExecuteAutoScalingGroupRuleMsg) {
            handle((ExecuteAutoScalingGroupRuleMsg) msg);
        } else if (msg instanceof APIUpdateAutoScalingGroupInstanceMsg) {
            handle((APIUpdateAutoScalingGroupInstanceMsg) msg);
        } else {
            bus.answerError(msg, Platform.operr("autoScalingGroup[uuid:%s] cannot handle message[%s]", self.getUuid(), msg.getClass().getName()));
        }
    }


    /**
     * Removes instance rows only, with one lookup per uuid. A uuid with no row, or with a row of
     * another group, is skipped without error, and an empty list does nothing. The method is
     * public and has no join point, so it runs directly on the caller's thread without the around
     * advice.
     */
    public void deleteInstancesFromScalingGroup(List<String> instanceUuids) {
        for (String uuid : instanceUuids) {
            AutoScalingGroupInstanceVO vo = dbf.findByUuid(uuid, AutoScalingGroupInstanceVO.class);
            if (vo != null && self.getUuid().equals(vo.getScalingGroupUuid())) {
                dbf.remove(vo);
            }
        }
    }

    /**
     * Counts this group's instance rows in the database, not live VMs; the long count is narrowed
     * to int.
     */
    private int countInstances() {
        return (int) Q.New(AutoScalingGroupInstanceVO.class).eq(AutoScalingGroupInstanceVO_.scalingGroupUuid, self.getUuid()).count();
    }

    /**
     * Instances to add (positive) or remove (negative) for the rule, so that the group ends within
     * its minimum and maximum. An adding rule never removes and a removal rule never adds.
     */
    private int getScalingSize(AutoScalingRuleVO rule) {
        int current = countInstances();
        int target = current;
        boolean removal = rule instanceof RemovalInstanceRuleVO;
        AdjustmentType type = null;
        Integer value = null;
        if (rule instanceof AddingNewInstanceRuleVO) {
            type = ((AddingNewInstanceRuleVO) rule).getAdjustmentType();
            value = ((AddingNewInstanceRuleVO) rule).getAdjustmentValue();
        } else if (rule instanceof RemovalInstanceRuleVO) {
            type = ((RemovalInstanceRuleVO) rule).getAdjustmentType();
            value = ((RemovalInstanceRuleVO) rule).getAdjustmentValue();
        }
        // With no adjustment type or value the target stays at current, so only the clamp below
        // can change the size. For example, an adding rule on 1 instance with a minimum of 2 still
        // yields 1.
        if (type != null && value != null) {
            int sign = removal ? -1 : 1;
            // ExactCapacity ignores the sign: the value is the wanted count for both rule kinds,
            // e.g. value 6 sets the target to 6 whether the group holds 2 or 9.
            if (type == AdjustmentType.ExactCapacity) {
                target = value;
            } else if (type == AdjustmentType.PercentChangeInCapacity) {
                // The percentage is taken of the current count and rounded up. For example, 4
                // instances at 30 percent gives ceil(1.2) = 2, so the target is 6 when adding and
                // 2 when removing. With 0 instances the change is always 0.
                target = current + sign * (int) Math.ceil(current * value / 100.0);
            } else {
                // Any other type is an absolute change: 4 instances with value 3 give 7 when
                // adding and 1 when removing.
                target = current + sign * value;
            }
        }
        // A null minimum counts as 0, and a null maximum counts as no upper bound.
        int min = self.getMinResourceSize() == null ? 0 : self.getMinResourceSize();
        int max = self.getMaxResourceSize() == null ? Integer.MAX_VALUE : self.getMaxResourceSize();
        // Clamps the target into [min, max] and subtracts the current count. With min 2, max 5 and
        // current 4, a target of 7 gives 1 and a target of 1 gives -2.
        int size = Math.max(min, Math.min(max, target)) - current;
        // A removal rule that would grow the group, or an adding rule that would shrink it, yields
        // 0. For example, a removal rule with ExactCapacity 6 on 4 instances computes 2 and so
        // returns 0, and an adding rule on a group above its maximum also returns 0.
        if (removal ? size > 0 : size < 0) {
            return 0;
        }
        return size;
    }

    /**
     * Builds size identical VM creation messages from the template, all with the template's name.
     * A size of 0 or less gives an empty list, and nothing is sent here.
     */
    private List<CreateVmInstanceMsg> makeCreateVmInstanceMsgs(AutoScalingTemplateVO template, int size) {
        List<CreateVmInstanceMsg> msgs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CreateVmInstanceMsg cmsg = new CreateVmInstanceMsg();
            cmsg.setName(template.getName());
            cmsg.setDescription(template.getDescription());
            cmsg.setImageUuid(template.getImageUuid());
            cmsg.setInstanceOfferingUuid(template.getInstanceOfferingUuid());
            // The template keeps its L3 networks as one comma-separated string. A null string
            // gives an empty list, and each message gets its own mutable ArrayList, so changing
            // one message's list leaves the others unchanged.
            cmsg.setL3NetworkUuids(template.getL3NetworkUuids() == null ? new ArrayList<>()
                    : new ArrayList<>(Arrays.asList(template.getL3NetworkUuids().split(","))));
            // Each message is addressed to the vmInstance service; the caller decides when to send
            // them.
            bus.makeLocalServiceId(cmsg, "vmInstance");
            msgs.add(cmsg);
        }
        return msgs;
    }

    /**
     * These are static bridges into private methods for the separate AutoScalingGroupBase$N
     * classes, which cannot reach private members. They call the advised wrapper, so the around
     * advice still applies. Package-private methods such as doCreateInstancesAction need no
     * bridge.
     */
    static void access$6(AutoScalingGroupBase base, List vmUuids, Completion completion) {
        base.rollbackNewlyCreatedVmInstances(vmUuids, completion);
    }

    static void access$7(AutoScalingGroupBase base, AutoScalingGroupRemoveInstancesActionMsg msg, ReturnValueCompletion completion) {
        base.doRemoveInstancesAction(msg, completion);
    }

    static void access$13(AutoScalingGroupBase base, String ruleUuid, String groupUuid, Completion completion) {
        base.doDeleteAutoScalingRule(ruleUuid, groupUuid, completion);
    }

    /**
     * This bridge reaches doDeleteAutoScalingGroup, whose deletion mode selects either the forced
     * flow or the normal pair of flows.
     */
    static void access$15(AutoScalingGroupBase base, String uuid, APIDeleteMessage.DeletionMode deletionMode, Completion completion) {
        base.doDeleteAutoScalingGroup(uuid, deletionMode, completion);
    }

    // ---- advised methods: join point, then the async-safe around advice with the closure ----

    private void handle(APICreateAutoScalingGroupAddingNewInstanceRuleMsg msg) {
        // Every advised method has this shape. It builds a join point from its static part and its
        // arguments, then hands AsyncSafeAspect's around advice a closure packing this, the
        // arguments and the join point, in that order. The closure number is the body number plus
        // one (handle_aroundBody8 runs in AutoScalingGroupBase$AjcClosure9). The closure reads its
        // state by index, so the arguments can't be reordered on only one side.
        JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure1(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APICreateAutoScalingGroupRemovalInstanceRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure3(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIUpdateAutoScalingGroupMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_2, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure5(new Object[]{this, msg, jp}), jp);
    }

    private void handle(CreateAutoScalingGroupActivityMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_3, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure7(new Object[]{this, msg, jp}), jp);
    }

    private void handle(AutoScalingGroupCreateInstancesActionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_4, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure9(new Object[]{this, msg, jp}), jp);
    }

    void doCreateInstancesAction(AutoScalingGroupCreateInstancesActionMsg msg, ReturnValueCompletion completion) {
        // This method is package-private, and its completion is packed after the message, so
        // AjcClosure11 must read the state as this, message, completion, join point.
        JoinPoint jp = Factory.makeJP(ajc$tjp_5, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure11(new Object[]{this, msg, completion, jp}), jp);
    }

    private void handle(AutoScalingGroupCreateVmInstancesMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure13(new Object[]{this, msg, jp}), jp);
    }

    private void rollbackNewlyCreatedVmInstances(List vmUuids, Completion completion) {
        // The join point and the state carry a raw List, and the body passes it on unchanged.
        JoinPoint jp = Factory.makeJP(ajc$tjp_7, this, this, vmUuids, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure15(new Object[]{this, vmUuids, completion, jp}), jp);
    }

    private void destroyVmInstanceWithDataVolume(List vmUuids, ReturnValueCompletion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_8, this, this, vmUuids, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure17(new Object[]{this, vmUuids, completion, jp}), jp);
    }

    private void handle(AutoScalingGroupRemoveInstancesActionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_9, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure19(new Object[]{this, msg, jp}), jp);
    }

    private void doRemoveInstancesAction(AutoScalingGroupRemoveInstancesActionMsg msg, ReturnValueCompletion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_10, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure21(new Object[]{this, msg, completion, jp}), jp);
    }

    private void getRemoveInstanceUuids(AutoScalingGroupRemoveInstancesActionMsg msg, ReturnValueCompletion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_11, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure23(new Object[]{this, msg, completion, jp}), jp);
    }

    private void handle(AutoScalingGroupRemoveVmInstancesMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_12, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure25(new Object[]{this, msg, jp}), jp);
    }

    private void handle(TriggerAutoScalingGroupRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_13, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure27(new Object[]{this, msg, jp}), jp);
    }

    private void handle(DeleteAutoScalingGroupInstanceMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_14, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure29(new Object[]{this, msg, jp}), jp);
    }

    void doDeleteAutoScalingGroupInstance(String instanceUuid, boolean forceDelete, Completion completion) {
        // Join points and closure state are Object arrays, so forceDelete is boxed with
        // Conversions.booleanObject. AjcClosure31 must turn it back into a boolean for the body.
        JoinPoint jp = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{instanceUuid, Conversions.booleanObject(forceDelete), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure31(new Object[]{this, instanceUuid, Conversions.booleanObject(forceDelete), completion, jp}), jp);
    }

    private void deleteInstanceDirectly(String instanceUuid, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_16, this, this, instanceUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure33(new Object[]{this, instanceUuid, completion, jp}), jp);
    }

    private void handle(DeleteAutoScalingRuleTriggerMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_17, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure35(new Object[]{this, msg, jp}), jp);
    }

    void doDeleteAutoScalingGroupRuleTrigger(String triggerUuid, String groupUuid, Completion completion) {
        // With three arguments makeJP takes them as one Object array, and the state repeats them
        // between this and the join point.
        JoinPoint jp = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{triggerUuid, groupUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure37(new Object[]{this, triggerUuid, groupUuid, completion, jp}), jp);
    }

    private void handle(DeleteAutoScalingRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_19, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure39(new Object[]{this, msg, jp}), jp);
    }

    private void doDeleteAutoScalingRule(String ruleUuid, String groupUuid, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{ruleUuid, groupUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure41(new Object[]{this, ruleUuid, groupUuid, completion, jp}), jp);
    }

    private void handle(APIDetachAutoScalingTemplateFromGroupMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_21, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure43(new Object[]{this, msg, jp}), jp);
    }

    private void handle(DetachAutoScalingTemplateFromGroupMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_22, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure45(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIDeleteAutoScalingRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_23, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure47(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIDeleteAutoScalingRuleTriggerMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_24, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure49(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIDeleteAutoScalingGroupInstanceMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_25, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure51(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIChangeAutoScalingGroupStateMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_26, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure53(new Object[]{this, msg, jp}), jp);
    }

    private void handle(DeleteAutoScalingGroupActivityMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_27, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure55(new Object[]{this, msg, jp}), jp);
    }

    private void handle(DeleteAutoScalingGroupMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_28, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure57(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIDeleteAutoScalingGroupMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_29, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure59(new Object[]{this, msg, jp}), jp);
    }

    private void doDeleteAutoScalingGroup(String uuid, APIDeleteMessage.DeletionMode deletionMode, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_30, this, this, new Object[]{uuid, deletionMode, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure61(new Object[]{this, uuid, deletionMode, completion, jp}), jp);
    }

    private void handle(APIUpdateAutoScalingRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_31, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure63(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_32, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure65(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIUpdateAutoScalingGroupRemovalInstanceRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_33, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure67(new Object[]{this, msg, jp}), jp);
    }

    private void handle(GetRemoveTargetInstanceListMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_34, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure69(new Object[]{this, msg, jp}), jp);
    }

    private void handle(GetRemoveTargetVmInstanceListMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_35, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure71(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIExecuteAutoScalingRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_36, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure73(new Object[]{this, msg, jp}), jp);
    }

    private void handle(ExecuteAutoScalingGroupRuleMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_37, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure75(new Object[]{this, msg, jp}), jp);
    }

    private void handle(APIUpdateAutoScalingGroupInstanceMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_38, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AutoScalingGroupBase$AjcClosure77(new Object[]{this, msg, jp}), jp);
    }

    // ---- bodies ----

    static final void handle_aroundBody0(AutoScalingGroupBase base, APICreateAutoScalingGroupAddingNewInstanceRuleMsg msg, JoinPoint jp) {
        // The work is queued as an AutoScalingGroupChainTask. The message is passed both before
        // and after the empty AsyncBackup array, and the create-rule event carries the API
        // message's id.
        base.thdf.chainSubmit(new AutoScalingGroupChainTask(base, msg, new AsyncBackup[0], msg, new APICreateAutoScalingRuleEvent(msg.getId())));
    }

    static final void handle_aroundBody2(AutoScalingGroupBase base, APICreateAutoScalingGroupRemovalInstanceRuleMsg msg, JoinPoint jp) {
        // This follows the same queued pattern as handle_aroundBody0, with the removal-rule task
        // AutoScalingGroupBase$2 and a fresh create-rule event.
        base.thdf.chainSubmit(new AutoScalingGroupBase$2(base, msg, new AsyncBackup[0], msg, new APICreateAutoScalingRuleEvent(msg.getId())));
    }

    static final void handle_aroundBody4(AutoScalingGroupBase base, APIUpdateAutoScalingGroupMsg msg, JoinPoint jp) {
        // Group updates are queued in AutoScalingGroupBase$3, with an update event that carries
        // the API message id.
        base.thdf.chainSubmit(new AutoScalingGroupBase$3(base, msg, new AsyncBackup[0], msg, new APIUpdateAutoScalingGroupEvent(msg.getId())));
    }

    /**
     * Records the activity, answers with its uuid, then sends its action; $4 records how the
     * action ended. Not queued: the trigger and execute tasks hold the rule's queue meanwhile.
     */
    static final void handle_aroundBody6(AutoScalingGroupBase base, CreateAutoScalingGroupActivityMsg msg, JoinPoint jp) {
        // The reply is built first, so each early exit answers with the same object.
        CreateAutoScalingGroupActivityReply reply = new CreateAutoScalingGroupActivityReply();
        // A null rule uuid skips the lookup, so a null uuid and a missing rule both end in the
        // not-found error.
        AutoScalingRuleVO rule = msg.getAutoScalingRuleUuid() == null ? null : base.dbf.findByUuid(msg.getAutoScalingRuleUuid(), AutoScalingRuleVO.class);
        if (rule == null) {
            reply.setError(Platform.operr("autoScalingRule[uuid:%s] is not found", msg.getAutoScalingRuleUuid()));
            base.bus.reply(msg, reply);
            return;
        }
        // The size comes from the current row count and the group limits, e.g. +2 to add two
        // instances or -3 to remove three.
        int size = base.getScalingSize(rule);
        // When nothing needs to change, the caller gets an error and no activity row is written.
        if (size == 0) {
            reply.setError(Platform.operr("autoScalingGroup[uuid:%s] needs no instance added or removed, its size stays within [%s, %s]",
                    base.self.getUuid(), base.self.getMinResourceSize(), base.self.getMaxResourceSize()));
            base.bus.reply(msg, reply);
            return;
        }

        // The activity is persisted as InProgress before the reply, so the uuid in the reply names
        // a row that already exists.
        AutoScalingGroupActivityVO vo = new AutoScalingGroupActivityVO();
        vo.setUuid(Platform.getUuid());
        vo.setScalingGroupUuid(base.self.getUuid());
        vo.setScalingGroupRuleUuid(msg.getAutoScalingRuleUuid());
        vo.setCause(msg.getCause());
        vo.setStatus(AutoScalingGroupActivityStatus.InProgress);
        vo.setStartDate(new Timestamp(System.currentTimeMillis()));
        // A size of 2 gives "add 2 instance(s)", and a size of -3 gives "remove 3 instance(s)".
        vo.setDescription(String.format("%s %d instance(s)", size > 0 ? "add" : "remove", Math.abs(size)));
        base.dbf.persist(vo);
        reply.setAutoScalingGroupActivityUuid(vo.getUuid());
        // The reply goes out before the action is sent, so the sender learns the activity uuid
        // without waiting for VMs.
        base.bus.reply(msg, reply);

        // A positive size sends a create action of that size. A negative size sends a remove
        // action with the sign flipped, so -3 asks to remove 3.
        if (size > 0) {
            AutoScalingGroupCreateInstancesActionMsg amsg = new AutoScalingGroupCreateInstancesActionMsg();
            amsg.setAutoScalingGroupUuid(base.self.getUuid());
            amsg.setAutoScalingGroupActivityUuid(vo.getUuid());
            amsg.setSize(size);
            base.bus.makeLocalServiceId(amsg, "autoscaling");
            // The callback gets a null backup and the activity uuid, and is the same class for
            // both kinds of action.
            base.bus.send(amsg, new AutoScalingGroupBase$4(base, null, new AsyncBackup[0], vo.getUuid()));
        } else {
            AutoScalingGroupRemoveInstancesActionMsg amsg = new AutoScalingGroupRemoveInstancesActionMsg();
            amsg.setAutoScalingGroupUuid(base.self.getUuid());
            amsg.setAutoScalingGroupActivityUuid(vo.getUuid());
            amsg.setSize(-size);
            base.bus.makeLocalServiceId(amsg, "autoscaling");
            base.bus.send(amsg, new AutoScalingGroupBase$4(base, null, new AsyncBackup[0], vo.getUuid()));
        }
    }

    static final void handle_aroundBody8(AutoScalingGroupBase base, AutoScalingGroupCreateInstancesActionMsg msg, JoinPoint jp) {
        // Create-instances actions are queued in AutoScalingGroupBase$5, which receives the
        // message twice, like the other chain tasks.
        base.thdf.chainSubmit(new AutoScalingGroupBase$5(base, msg, new AsyncBackup[0], msg));
    }

    static final void doCreateInstancesAction_aroundBody10(AutoScalingGroupBase base, AutoScalingGroupCreateInstancesActionMsg msg, ReturnValueCompletion completion, JoinPoint jp) {
        // Looks up the group's template reference by group uuid only.
        AutoScalingTemplateGroupRefVO ref = Q.New(AutoScalingTemplateGroupRefVO.class).eq(AutoScalingTemplateGroupRefVO_.groupUuid, base.self.getUuid()).find();
        // Without a template reference the action fails before any VM message is sent.
        if (ref == null) {
            completion.fail(Platform.operr("autoScalingGroup[uuid:%s] has no template to create instances from", base.self.getUuid()));
            return;
        }
        // VM creation goes out as a separate message to the autoscaling service, carrying the
        // template uuid and the wanted count.
        AutoScalingGroupCreateVmInstancesMsg cmsg = new AutoScalingGroupCreateVmInstancesMsg();
        cmsg.setAutoScalingGroupUuid(base.self.getUuid());
        cmsg.setTemplateUuid(ref.getTemplateUuid());
        cmsg.setSize(msg.getSize());
        base.bus.makeLocalServiceId(cmsg, "autoscaling");
        // completion is passed twice: once as the callback's AsyncBackup, and once as the
        // completion that run_aroundBody0 fails or succeeds. The template uuid is stored on every
        // new instance row.
        base.bus.send(cmsg, new AutoScalingGroupBase$6(base, completion, new AsyncBackup[0], completion, ref.getTemplateUuid()));
    }

    static final void handle_aroundBody12(AutoScalingGroupBase base, AutoScalingGroupCreateVmInstancesMsg msg, JoinPoint jp) {
        AutoScalingCreateInstancesReply reply = new AutoScalingCreateInstancesReply();
        AutoScalingTemplateVO template = msg.getTemplateUuid() == null ? null : base.dbf.findByUuid(msg.getTemplateUuid(), AutoScalingTemplateVO.class);
        // The request fails for a missing template, a null template uuid, or a size of 0 or less,
        // and the error names both the size and the template uuid.
        if (template == null || msg.getSize() <= 0) {
            reply.setError(Platform.operr("cannot create %s vm instance(s) from autoScalingTemplate[uuid:%s]", msg.getSize(), msg.getTemplateUuid()));
            base.bus.reply(msg, reply);
            return;
        }
        // All size messages are built up front and passed, together with the unsent reply, to
        // AutoScalingGroupBase$7 before it is started. This method sends no reply on that path.
        new AutoScalingGroupBase$7(base, msg, base.makeCreateVmInstanceMsgs(template, msg.getSize()), reply).start();
    }

    static final void rollbackNewlyCreatedVmInstances_aroundBody14(AutoScalingGroupBase base, List vmUuids, Completion completion, JoinPoint jp) {
        // Completion has no result value, but destroyVmInstanceWithDataVolume takes a
        // ReturnValueCompletion, so AutoScalingGroupBase$8 sits between them and holds both
        // completion and the VM uuids.
        base.destroyVmInstanceWithDataVolume(vmUuids, new AutoScalingGroupBase$8(base, completion, new AsyncBackup[0], vmUuids, completion));
    }

    static final void destroyVmInstanceWithDataVolume_aroundBody16(AutoScalingGroupBase base, List vmUuids, ReturnValueCompletion completion, JoinPoint jp) {
        // Null or empty input completes at once with an empty result, with no database query and
        // no message.
        if (vmUuids == null || vmUuids.isEmpty()) {
            RemoveInstancesResult result = new RemoveInstancesResult();
            result.setInstanceUuids(new ArrayList<>());
            result.setErrorCodes(new ArrayList<>());
            completion.success(result);
            return;
        }
        // the data volumes are found while the VMs still hold them
        List<String> dataVolumeUuids = Q.New(VolumeVO.class).select(ResourceVO_.uuid)
                .eq(VolumeAO_.type, VolumeType.Data).in(VolumeAO_.vmInstanceUuid, vmUuids).listValues();
        // The VM uuids are copied, so later changes to the caller's list don't reach the destroy.
        // The empty list and the data volume list are wrapped by Collections.synchronizedList, so
        // each single call on them is synchronized.
        new AutoScalingGroupBase$9(base, completion, new ArrayList<>(vmUuids), Collections.synchronizedList(new ArrayList<>()),
                Collections.synchronizedList(new ArrayList<>(dataVolumeUuids))).start();
    }

    static final void handle_aroundBody18(AutoScalingGroupBase base, AutoScalingGroupRemoveInstancesActionMsg msg, JoinPoint jp) {
        // Remove actions are queued in AutoScalingGroupBase$10, which also gets the group uuid
        // taken from self.
        base.thdf.chainSubmit(new AutoScalingGroupBase$10(base, msg, new AsyncBackup[0], base.self.getUuid(), msg));
    }

    static final void doRemoveInstancesAction_aroundBody20(AutoScalingGroupBase base, AutoScalingGroupRemoveInstancesActionMsg msg, ReturnValueCompletion completion, JoinPoint jp) {
        // Removal runs in two steps: first resolve which instance uuids to remove, then
        // AutoScalingGroupBase$11 continues with them under the same completion.
        base.getRemoveInstanceUuids(msg, new AutoScalingGroupBase$11(base, completion, new AsyncBackup[0], completion, msg));
    }

    static final void getRemoveInstanceUuids_aroundBody22(AutoScalingGroupBase base, AutoScalingGroupRemoveInstancesActionMsg msg, ReturnValueCompletion completion, JoinPoint jp) {
        // An explicit list in the message wins, and its size is then ignored; a null or empty list
        // falls through to asking for targets by size.
        if (msg.getInstanceUuids() != null && !msg.getInstanceUuids().isEmpty()) {
            completion.success(msg.getInstanceUuids());
            return;
        }
        // The body for this message type, handle_aroundBody68, answers without chainSubmit.
        GetRemoveTargetInstanceListMsg gmsg = new GetRemoveTargetInstanceListMsg();
        gmsg.setAutoScalingGroupUuid(base.self.getUuid());
        gmsg.setSize(msg.getSize());
        base.bus.makeLocalServiceId(gmsg, "autoscaling");
        base.bus.send(gmsg, new AutoScalingGroupBase$12(base, completion, new AsyncBackup[0], completion));
    }

    static final void handle_aroundBody24(AutoScalingGroupBase base, AutoScalingGroupRemoveVmInstancesMsg msg, JoinPoint jp) {
        // Destroys exactly the uuids named in the message, together with their data volumes.
        // AutoScalingGroupBase$13 gets a fresh AutoScalingRemoveInstancesReply and the message.
        base.destroyVmInstanceWithDataVolume(msg.getInstanceUuids(), new AutoScalingGroupBase$13(base, msg, new AsyncBackup[0], new AutoScalingRemoveInstancesReply(), msg));
    }

    static final void handle_aroundBody26(AutoScalingGroupBase base, TriggerAutoScalingGroupRuleMsg msg, JoinPoint jp) {
        // Rule triggers are queued in AutoScalingGroupBase$14 with a fresh reply.
        base.thdf.chainSubmit(new AutoScalingGroupBase$14(base, msg, new AsyncBackup[0], msg, new TriggerAutoScalingGroupRuleReply()));
    }

    static final void handle_aroundBody28(AutoScalingGroupBase base, DeleteAutoScalingGroupInstanceMsg msg, JoinPoint jp) {
        // Instance deletions are queued in AutoScalingGroupBase$15; both the forced path and the
        // normal path start from that task.
        base.thdf.chainSubmit(new AutoScalingGroupBase$15(base, msg, new AsyncBackup[0], msg, new DeleteAutoScalingGroupInstanceReply()));
    }

    /**
     * A forced delete destroys the VM directly; otherwise the scaling resource's own removal
     * message does it (data volumes and extensions included). Either way the instance row goes.
     */
    static final void doDeleteAutoScalingGroupInstance_aroundBody30(AutoScalingGroupBase base, String instanceUuid, boolean forceDelete, Completion completion, JoinPoint jp) {
        // Both paths check membership first. An instance of another group, or one whose row is
        // already gone, fails here before any message is sent.
        if (!Q.New(AutoScalingGroupInstanceVO.class).eq(ResourceVO_.uuid, instanceUuid)
                .eq(AutoScalingGroupInstanceVO_.scalingGroupUuid, base.self.getUuid()).isExists()) {
            completion.fail(Platform.operr("instance[uuid:%s] is not in autoScalingGroup[uuid:%s]", instanceUuid, base.self.getUuid()));
            return;
        }
        if (forceDelete) {
            base.deleteInstanceDirectly(instanceUuid, completion);
            return;
        }
        // The removal message comes from the factory for the group's scaling resource type and
        // carries a one-element mutable list holding the instance.
        ScalingGroupInstanceFactory factory = base.autoScalingManager.getScalingGroupInstanceFactory(base.self.getScalingResourceType());
        AutoScalingGroupRemoveInstancesMsg rmsg = factory.getAutoScalingRemoveInstanceMsg(base.self.getUuid(), new ArrayList<>(Collections.singletonList(instanceUuid)));
        base.bus.makeLocalServiceId(rmsg, "autoscaling");
        base.bus.send(rmsg, new AutoScalingGroupBase$17(base, completion, new AsyncBackup[0], completion));
    }

    static final void deleteInstanceDirectly_aroundBody32(AutoScalingGroupBase base, String instanceUuid, Completion completion, JoinPoint jp) {
        // The instance row is removed before the destroy is sent, so it is gone whatever the
        // destroy reply says.
        base.deleteInstancesFromScalingGroup(Collections.singletonList(instanceUuid));
        DestroyVmInstanceMsg dmsg = new DestroyVmInstanceMsg();
        dmsg.setVmInstanceUuid(instanceUuid);
        // The forced path destroys with the Direct deletion policy.
        dmsg.setDeletionPolicy(VmInstanceDeletionPolicyManager.VmInstanceDeletionPolicy.Direct);
        base.bus.makeLocalServiceId(dmsg, "vmInstance");
        // AutoScalingGroupBase$16 carries completion as both its backup and its target, like the
        // other callbacks here.
        base.bus.send(dmsg, new AutoScalingGroupBase$16(base, completion, new AsyncBackup[0], completion));
    }

    static final void handle_aroundBody34(AutoScalingGroupBase base, DeleteAutoScalingRuleTriggerMsg msg, JoinPoint jp) {
        // Trigger deletions are queued in AutoScalingGroupBase$18.
        base.thdf.chainSubmit(new AutoScalingGroupBase$18(base, msg, new AsyncBackup[0], msg));
    }

    static final void doDeleteAutoScalingGroupRuleTrigger_aroundBody36(AutoScalingGroupBase base, String triggerUuid, String groupUuid, Completion completion, JoinPoint jp) {
        // Runs inline in the caller's task: the trigger is looked up by its uuid, removed if
        // found, and then completion succeeds.
        AutoScalingRuleTriggerVO vo = base.dbf.findByUuid(triggerUuid, AutoScalingRuleTriggerVO.class);
        // a trigger already gone counts as deleted
        if (vo != null) {
            base.dbf.remove(vo);
        }
        completion.success();
    }

    static final void handle_aroundBody38(AutoScalingGroupBase base, DeleteAutoScalingRuleMsg msg, JoinPoint jp) {
        // Rule deletions are queued in AutoScalingGroupBase$20.
        base.thdf.chainSubmit(new AutoScalingGroupBase$20(base, msg, new AsyncBackup[0], msg));
    }

    static final void doDeleteAutoScalingRule_aroundBody40(AutoScalingGroupBase base, String ruleUuid, String groupUuid, Completion completion, JoinPoint jp) {
        // The work is handed to DeleteAutoScalingRuleFlow, which holds the completion; this body
        // returns right after start().
        new DeleteAutoScalingRuleFlow(base, completion, ruleUuid, groupUuid).start();
    }

    static final void handle_aroundBody42(AutoScalingGroupBase base, APIDetachAutoScalingTemplateFromGroupMsg msg, JoinPoint jp) {
        // API detach requests are queued in DetachAutoScalingTemplateChain, with an event that
        // carries the API message id.
        base.thdf.chainSubmit(new DetachAutoScalingTemplateChain(base, msg, new AsyncBackup[0], msg, new APIDetachAutoScalingTemplateFromGroupEvent(msg.getId())));
    }

    /**
     * Not queued: when the API detach task sends it, that task holds the group's queue until this
     * answers.
     */
    static final void handle_aroundBody44(AutoScalingGroupBase base, DetachAutoScalingTemplateFromGroupMsg msg, JoinPoint jp) {
        MessageReply reply = new MessageReply();
        // A single bulk delete on the group uuid and template uuid together; count is the number
        // of reference rows removed.
        int count = SQL.New(AutoScalingTemplateGroupRefVO.class).eq(AutoScalingTemplateGroupRefVO_.groupUuid, base.self.getUuid())
                .eq(AutoScalingTemplateGroupRefVO_.templateUuid, msg.getTemplateUuid()).delete();
        // A count of 0 means this template was not attached to this group, and that is reported as
        // an error.
        if (count == 0) {
            reply.setError(Platform.operr("autoScalingTemplate[uuid:%s] is not attached to autoScalingGroup[uuid:%s]", msg.getTemplateUuid(), base.self.getUuid()));
        }
        // The reply is always sent, with an empty reply meaning success.
        base.bus.reply(msg, reply);
    }

    static final void handle_aroundBody46(AutoScalingGroupBase base, APIDeleteAutoScalingRuleMsg msg, JoinPoint jp) {
        // API rule deletions are queued in AutoScalingGroupBase$23.
        base.thdf.chainSubmit(new AutoScalingGroupBase$23(base, msg, new AsyncBackup[0], msg, new APIDeleteAutoScalingRuleEvent(msg.getId())));
    }

    static final void handle_aroundBody48(AutoScalingGroupBase base, APIDeleteAutoScalingRuleTriggerMsg msg, JoinPoint jp) {
        // API trigger deletions are queued in AutoScalingGroupBase$24.
        base.thdf.chainSubmit(new AutoScalingGroupBase$24(base, msg, new AsyncBackup[0], msg, new APIDeleteAutoScalingRuleTriggerEvent(msg.getId())));
    }

    static final void handle_aroundBody50(AutoScalingGroupBase base, APIDeleteAutoScalingGroupInstanceMsg msg, JoinPoint jp) {
        // Turns the API call into the internal delete message for this group, which
        // handle_aroundBody28 then queues. No force flag is set on it here.
        DeleteAutoScalingGroupInstanceMsg dmsg = new DeleteAutoScalingGroupInstanceMsg();
        dmsg.setAutoScalingGroupUuid(base.self.getUuid());
        dmsg.setInstanceUuid(msg.getUuid());
        base.bus.makeLocalServiceId(dmsg, "autoscaling");
        // AutoScalingGroupBase$25 gets the event, which carries the API message id.
        base.bus.send(dmsg, new AutoScalingGroupBase$25(base, msg, new AsyncBackup[0], new APIDeleteAutoScalingGroupInstanceEvent(msg.getId())));
    }

    static final void handle_aroundBody52(AutoScalingGroupBase base, APIChangeAutoScalingGroupStateMsg msg, JoinPoint jp) {
        // State changes are queued in AutoScalingGroupBase$26.
        base.thdf.chainSubmit(new AutoScalingGroupBase$26(base, msg, new AsyncBackup[0], msg, new APIChangeAutoScalingGroupStateEvent(msg.getId())));
    }

    static final void handle_aroundBody54(AutoScalingGroupBase base, DeleteAutoScalingGroupActivityMsg msg, JoinPoint jp) {
        // The activity is removed only if it belongs to this group. A missing activity, or one of
        // another group, still gets an empty success reply.
        AutoScalingGroupActivityVO vo = base.dbf.findByUuid(msg.getUuid(), AutoScalingGroupActivityVO.class);
        if (vo != null && base.self.getUuid().equals(vo.getScalingGroupUuid())) {
            base.dbf.remove(vo);
        }
        base.bus.reply(msg, new MessageReply());
    }

    /**
     * Not queued: sent by the deletion cascade while the group's delete task holds its queue.
     */
    static final void handle_aroundBody56(AutoScalingGroupBase base, DeleteAutoScalingGroupMsg msg, JoinPoint jp) {
        // execute() runs to its end before the reply goes out, and once it returns the reply is
        // always an empty success.
        new AutoScalingGroupBase$27(base, msg).execute();
        base.bus.reply(msg, new MessageReply());
    }

    static final void handle_aroundBody58(AutoScalingGroupBase base, APIDeleteAutoScalingGroupMsg msg, JoinPoint jp) {
        // API group deletions are queued in AutoScalingGroupBase$28.
        base.thdf.chainSubmit(new AutoScalingGroupBase$28(base, msg, new AsyncBackup[0], msg, new APIDeleteAutoScalingGroupEvent(msg.getId())));
    }

    static final void doDeleteAutoScalingGroup_aroundBody60(AutoScalingGroupBase base, String uuid, APIDeleteMessage.DeletionMode deletionMode, Completion completion, JoinPoint jp) {
        // A freshly loaded row is preferred. When the group row is already gone, the in-memory
        // self builds the inventory instead.
        AutoScalingGroupVO vo = base.dbf.findByUuid(uuid, AutoScalingGroupVO.class);
        // The issuer is the entity's simple class name, AutoScalingGroupVO.
        String issuer = AutoScalingGroupVO.class.getSimpleName();
        // ctx is one mutable list shared by every flow and by both handlers of this chain.
        List ctx = new ArrayList<>(Collections.singletonList(AutoScalingGroupInventory.valueOf(vo == null ? base.self : vo)));
        FlowChain chain = new FlowChain();
        // Enforcing mode runs only ForceDeleteFlow. Any other mode runs AutoScalingGroupBase$29
        // and then AutoScalingGroupBase$30, in that order.
        if (deletionMode == APIDeleteMessage.DeletionMode.Enforcing) {
            chain.then(new ForceDeleteFlow(base, issuer, ctx));
        } else {
            chain.then(new AutoScalingGroupBase$29(base, issuer, ctx));
            chain.then(new AutoScalingGroupBase$30(base, issuer, ctx));
        }
        // The done and error handlers are both set before start(), so they are in place before the
        // first flow runs.
        chain.done(new DeleteCleanupDoneHandler(base, completion, new AsyncBackup[0], issuer, ctx, completion));
        chain.error(new DeleteErrorHandler(base, completion, new AsyncBackup[0], completion));
        chain.start();
    }

    static final void handle_aroundBody62(AutoScalingGroupBase base, APIUpdateAutoScalingRuleMsg msg, JoinPoint jp) {
        // Rule updates are queued in UpdateAutoScalingRuleChainTask.
        base.thdf.chainSubmit(new UpdateAutoScalingRuleChainTask(base, msg, new AsyncBackup[0], msg, new APIUpdateAutoScalingRuleEvent(msg.getId())));
    }

    static final void handle_aroundBody64(AutoScalingGroupBase base, APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg msg, JoinPoint jp) {
        // Adding-rule updates are queued in UpdateAddingNewInstanceRuleChainTask.
        base.thdf.chainSubmit(new UpdateAddingNewInstanceRuleChainTask(base, msg, new AsyncBackup[0], msg, new APIUpdateAutoScalingRuleEvent(msg.getId())));
    }

    static final void handle_aroundBody66(AutoScalingGroupBase base, APIUpdateAutoScalingGroupRemovalInstanceRuleMsg msg, JoinPoint jp) {
        // Removal-rule updates are queued in AutoScalingGroupBase$36; all three update handlers
        // publish an APIUpdateAutoScalingRuleEvent.
        base.thdf.chainSubmit(new AutoScalingGroupBase$36(base, msg, new AsyncBackup[0], msg, new APIUpdateAutoScalingRuleEvent(msg.getId())));
    }

    /**
     * Asks the group's scaling resource for its own target list; $40 passes its reply back.
     */
    static final void handle_aroundBody68(AutoScalingGroupBase base, GetRemoveTargetInstanceListMsg msg, JoinPoint jp) {
        // Only the VmInstance scaling resource type is handled. Any other type, null included, is
        // answered with an error.
        if (!"VmInstance".equals(base.self.getScalingResourceType())) {
            base.bus.answerError(msg, Platform.operr("autoScalingGroup[uuid:%s] has an unknown scaling resource type[%s]", base.self.getUuid(), base.self.getScalingResourceType()));
            return;
        }
        // The VM-specific request goes back through the bus, and its body, handle_aroundBody70,
        // also answers without chainSubmit.
        GetRemoveTargetVmInstanceListMsg vmsg = new GetRemoveTargetVmInstanceListMsg();
        vmsg.setAutoScalingGroupUuid(base.self.getUuid());
        vmsg.setSize(msg.getSize());
        base.bus.makeLocalServiceId(vmsg, "autoscaling");
        base.bus.send(vmsg, new AutoScalingGroupBase$40(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * The group's VMs in removal-policy order; the metric service's load data then picks among
     * them ($37). With no more VMs than asked for, all of them are the targets.
     */
    static final void handle_aroundBody70(AutoScalingGroupBase base, GetRemoveTargetVmInstanceListMsg msg, JoinPoint jp) {
        List<AutoScalingGroupInstanceVO> vos = Q.New(AutoScalingGroupInstanceVO.class)
                .eq(AutoScalingGroupInstanceVO_.scalingGroupUuid, base.self.getUuid()).list();
        // The list is copied, so the sort and the reverse work on a list this method owns.
        vos = new ArrayList<>(vos);
        // Sorts oldest first, with rows lacking a create date at the front. For example, null, t1
        // < t2 < t3 comes out as [null, t1, t2, t3].
        vos.sort(Comparator.comparing(AutoScalingGroupInstanceVO::getCreateDate, Comparator.nullsFirst(Comparator.naturalOrder())));
        // NewestInstance reverses that order, so the example becomes [t3, t2, t1, null]. Every
        // other policy keeps oldest first.
        if (base.self.getRemovalPolicy() == RemovalPolicy.NewestInstance) {
            Collections.reverse(vos);
        }
        List<String> vmInstanceUuids = CollectionUtils.transform(vos, AutoScalingGroupInstanceVO::getUuid);
        GetRemoveTargetInstanceListReply reply = new GetRemoveTargetInstanceListReply();
        // Example: asked for 3 while holding 3 or fewer instances, all uuids come back in policy
        // order without asking for metrics. With 0 instances the result is empty.
        if (vmInstanceUuids.size() <= msg.getSize()) {
            reply.setResult(vmInstanceUuids);
            base.bus.reply(msg, reply);
            return;
        }
        // Otherwise the metric service gets every candidate VM uuid, and AutoScalingGroupBase$37
        // receives the reply, this message and the ordered uuids.
        GetMetricDataMsg gmsg = new GetMetricDataMsg();
        gmsg.setNamespace(VmNamespace.NAME);
        gmsg.setMetricName(REMOVE_TARGET_METRIC_NAME);
        gmsg.setVmUuids(vmInstanceUuids);
        base.bus.makeLocalServiceId(gmsg, "zwatch");
        base.bus.send(gmsg, new AutoScalingGroupBase$37(base, msg, new AsyncBackup[0], reply, msg, vmInstanceUuids));
    }

    static final void handle_aroundBody72(AutoScalingGroupBase base, APIExecuteAutoScalingRuleMsg msg, JoinPoint jp) {
        // The API call becomes an internal execute message for this group, and its body,
        // handle_aroundBody74, queues the work.
        ExecuteAutoScalingGroupRuleMsg emsg = new ExecuteAutoScalingGroupRuleMsg();
        emsg.setAutoScalingGroupUuid(base.self.getUuid());
        emsg.setAutoScalingRuleUuid(msg.getUuid());
        base.bus.makeLocalServiceId(emsg, "autoscaling");
        // AutoScalingGroupBase$38 gets the event, which carries the API message id.
        base.bus.send(emsg, new AutoScalingGroupBase$38(base, msg, new AsyncBackup[0], new APIExecuteAutoScalingRuleEvent(msg.getId())));
    }

    static final void handle_aroundBody74(AutoScalingGroupBase base, ExecuteAutoScalingGroupRuleMsg msg, JoinPoint jp) {
        // Rule executions are queued in AutoScalingGroupBase$39 with a fresh reply.
        base.thdf.chainSubmit(new AutoScalingGroupBase$39(base, msg, new AsyncBackup[0], msg, new ExecuteAutoScalingGroupRuleReply()));
    }

    static final void handle_aroundBody76(AutoScalingGroupBase base, APIUpdateAutoScalingGroupInstanceMsg msg, JoinPoint jp) {
        // The event is published on every path. It carries an error when the instance is missing
        // or belongs to another group.
        APIUpdateAutoScalingGroupInstanceEvent evt = new APIUpdateAutoScalingGroupInstanceEvent(msg.getId());
        AutoScalingGroupInstanceVO vo = base.dbf.findByUuid(msg.getUuid(), AutoScalingGroupInstanceVO.class);
        if (vo == null || !base.self.getUuid().equals(vo.getScalingGroupUuid())) {
            evt.setError(Platform.operr("instance[uuid:%s] is not in autoScalingGroup[uuid:%s]", msg.getUuid(), base.self.getUuid()));
        } else {
            // a null field leaves the stored value unchanged
            if (msg.getDescription() != null) {
                vo.setDescription(msg.getDescription());
            }
            // The row is written even when the description was null and nothing changed.
            base.dbf.updateAndRefresh(vo);
        }
        // This is an API call, so its result is published as an event rather than sent as a reply.
        base.bus.publish(evt);
    }

    /**
     * Builds the static parts: the kind is method-execution for the advised methods and
     * initialization for the constructor. Each signature gives the modifiers as a
     * java.lang.reflect.Modifier value in text (2 private, 0 package access, 1 public), then the
     * name, the declaring type, the parameter types and the parameter names joined by colons, no
     * exceptions, and the return type. These strings must match the declarations above, or the
     * join points will describe other methods.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AutoScalingGroupBase.java", AutoScalingGroupBase.class);
        // Shared prefixes; every type name must still come out fully qualified.
        String g = "org.fenlario.autoscaling.group.";
        String base = g + "AutoScalingGroupBase";
        String rvc = "org.fenlario.header.core.ReturnValueCompletion";
        String c = "org.fenlario.header.core.Completion";
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.APICreateAutoScalingGroupAddingNewInstanceRuleMsg", "msg", "", "void"), 160);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.APICreateAutoScalingGroupRemovalInstanceRuleMsg", "msg", "", "void"), 190);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "APIUpdateAutoScalingGroupMsg", "msg", "", "void"), 220);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "activity.CreateAutoScalingGroupActivityMsg", "msg", "", "void"), 250);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "activity.action.AutoScalingGroupCreateInstancesActionMsg", "msg", "", "void"), 500);
        // doCreateInstancesAction is package-private, hence modifier 0 and two parameters joined
        // by a colon.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doCreateInstancesAction", base, g + "activity.action.AutoScalingGroupCreateInstancesActionMsg:" + rvc, "msg:completion", "", "void"), 530);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "activity.action.AutoScalingGroupCreateVmInstancesMsg", "msg", "", "void"), 560);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "rollbackNewlyCreatedVmInstances", base, "java.util.List:" + c, "vmUuids:completion", "", "void"), 1000);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "destroyVmInstanceWithDataVolume", base, "java.util.List:" + rvc, "vmUuids:completion", "", "void"), 1090);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "activity.action.AutoScalingGroupRemoveInstancesActionMsg", "msg", "", "void"), 1160);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doRemoveInstancesAction", base, g + "activity.action.AutoScalingGroupRemoveInstancesActionMsg:" + rvc, "msg:completion", "", "void"), 1200);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRemoveInstanceUuids", base, g + "activity.action.AutoScalingGroupRemoveInstancesActionMsg:" + rvc, "msg:completion", "", "void"), 1290);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "activity.action.AutoScalingGroupRemoveVmInstancesMsg", "msg", "", "void"), 1320);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.TriggerAutoScalingGroupRuleMsg", "msg", "", "void"), 1350);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "instance.DeleteAutoScalingGroupInstanceMsg", "msg", "", "void"), 1420);
        // The primitive parameter is written as boolean, not java.lang.Boolean, to match the
        // declaration.
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doDeleteAutoScalingGroupInstance", base, "java.lang.String:boolean:" + c, "instanceUuid:forceDelete:completion", "", "void"), 1470);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteInstanceDirectly", base, "java.lang.String:" + c, "instanceUuid:completion", "", "void"), 1500);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.trigger.DeleteAutoScalingRuleTriggerMsg", "msg", "", "void"), 1540);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doDeleteAutoScalingGroupRuleTrigger", base, "java.lang.String:java.lang.String:" + c, "triggerUuid:groupUuid:completion", "", "void"), 1580);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.DeleteAutoScalingRuleMsg", "msg", "", "void"), 1600);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doDeleteAutoScalingRule", base, "java.lang.String:java.lang.String:" + c, "ruleUuid:groupUuid:completion", "", "void"), 1640);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, "org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupMsg", "msg", "", "void"), 1700);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, "org.fenlario.autoscaling.template.DetachAutoScalingTemplateFromGroupMsg", "msg", "", "void"), 1740);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.APIDeleteAutoScalingRuleMsg", "msg", "", "void"), 1760);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.trigger.APIDeleteAutoScalingRuleTriggerMsg", "msg", "", "void"), 1790);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "instance.APIDeleteAutoScalingGroupInstanceMsg", "msg", "", "void"), 1820);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "APIChangeAutoScalingGroupStateMsg", "msg", "", "void"), 1850);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "activity.DeleteAutoScalingGroupActivityMsg", "msg", "", "void"), 1900);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "DeleteAutoScalingGroupMsg", "msg", "", "void"), 1920);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "APIDeleteAutoScalingGroupMsg", "msg", "", "void"), 1950);
        // The nested enum is named with $, as in its binary class name.
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doDeleteAutoScalingGroup", base, "java.lang.String:org.fenlario.header.message.APIDeleteMessage$DeletionMode:" + c, "uuid:deletionMode:completion", "", "void"), 1980);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.APIUpdateAutoScalingRuleMsg", "msg", "", "void"), 2150);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg", "msg", "", "void"), 2200);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.APIUpdateAutoScalingGroupRemovalInstanceRuleMsg", "msg", "", "void"), 2250);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "instance.GetRemoveTargetInstanceListMsg", "msg", "", "void"), 2300);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "instance.vm.GetRemoveTargetVmInstanceListMsg", "msg", "", "void"), 2330);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.APIExecuteAutoScalingRuleMsg", "msg", "", "void"), 2420);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "rule.ExecuteAutoScalingGroupRuleMsg", "msg", "", "void"), 2450);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", base, g + "instance.APIUpdateAutoScalingGroupInstanceMsg", "msg", "", "void"), 2500);
        // The constructor signature for the initialization join point used by the @Configurable
        // injection. It is built last, and every constructor call uses it.
        ajc$tjp_39 = factory.makeSJP("initialization", factory.makeConstructorSig("1", base, g + "AutoScalingGroupVO", "self", ""), 140);
    }
}
