/*
 * Routes bus messages for the auto scaling service and checks group sizes on a schedule.
 * passThrough reads the group record by uuid for every group message and builds a new
 * AutoScalingGroupBase each time, so this object keeps no per-group state apart from the tracking
 * set. checkAutoScalingGroupInstance records an InProgress activity and sends a create or remove
 * action addressed back to this same service. The autoScalingGroupInTracking set holds a group's
 * uuid from the start of its check until that uuid is removed, and while it is there later checks
 * skip the group.
 */
package org.fenlario.autoscaling;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.fenlario.autoscaling.group.AutoScalingGroupBase;
import org.fenlario.autoscaling.group.AutoScalingGroupMessage;
import org.fenlario.autoscaling.group.AutoScalingGroupState;
import org.fenlario.autoscaling.group.AutoScalingGroupVO;
import org.fenlario.autoscaling.group.AutoScalingGroupVO_;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityCause;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityStatus;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateInstancesActionMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionMsg;
import org.fenlario.autoscaling.group.instance.AutoScalingGroupInstanceVO;
import org.fenlario.autoscaling.group.instance.AutoScalingGroupInstanceVO_;
import org.fenlario.autoscaling.group.instance.ScalingGroupInstanceFactory;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleFactory;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleType;
import org.fenlario.autoscaling.template.APIDeleteAutoScalingTemplateEvent;
import org.fenlario.autoscaling.template.APIDeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.DeleteAutoScalingTemplateMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.Service;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.Message;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The "autoscaling" service. Messages of one group go to that group's AutoScalingGroupBase;
 * template deletions are handled here. A periodic task keeps each enabled group's instance count
 * within its minimum and maximum.
 */
public class AutoScalingManagerImpl implements Service {
    static final CLogger logger = Utils.getLogger(AutoScalingManagerImpl.class);

    /**
     * Injected by Spring. The template deletion objects reach this bus through their manager
     * field, as DeleteTemplateErrorHandler does.
     */
    @Autowired
    CloudBus bus;
    @Autowired
    DatabaseFacade dbf;
    @Autowired
    ThreadFacade thdf;

    // groups whose instance-count action is still waiting for its reply
    final Set<String> autoScalingGroupInTracking = ConcurrentHashMap.newKeySet();

    /**
     * Keyed by rule type. setAutoScalingRuleFactories sets it and getAutoScalingRuleFactory reads
     * it.
     */
    private Map<AutoScalingRuleType, AutoScalingRuleFactory> autoScalingRuleFactories;
    /**
     * Keyed by the scaling resource type string, the same value callers pass to
     * getScalingGroupInstanceFactory.
     */
    private Map<String, ScalingGroupInstanceFactory> scalingGroupInstanceFactories;

    @Override
    public String getId() {
        // checkInstanceCount passes this same id to makeLocalServiceId, so the action messages it
        // sends are addressed to this service.
        return "autoscaling";
    }

    @Override
    public boolean start() {
        // Registration comes first, so the service can receive the action messages that the
        // periodic work sends to itself.
        bus.registerService(this);
        // The task object is given this manager, which lets it reach the package-private
        // checkAutoScalingGroupInstance and the tracking set.
        thdf.submitPeriodicTask(new AutoScalingManagerImpl$1(this));
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        // Group messages are tested first. A message that is both a group message and a template
        // message therefore goes to the group.
        if (msg instanceof AutoScalingGroupMessage) {
            passThrough((AutoScalingGroupMessage) msg);
        } else if (msg instanceof APIDeleteAutoScalingTemplateMsg) {
            handle((APIDeleteAutoScalingTemplateMsg) msg);
        } else if (msg instanceof DeleteAutoScalingTemplateMsg) {
            handle((DeleteAutoScalingTemplateMsg) msg);
        } else {
            // Any other type gets an error answer instead of being dropped, so every sender gets a
            // reply.
            bus.answerError(msg, Platform.operr("unknown message[%s]", msg.getClass().getName()));
        }
    }

    private void passThrough(AutoScalingGroupMessage msg) {
        String groupUuid = msg.getAutoScalingGroupUuid();
        // A null uuid skips the lookup and gets the same not-found error, with null in the text.
        AutoScalingGroupVO vo = groupUuid == null ? null : dbf.findByUuid(groupUuid, AutoScalingGroupVO.class);
        if (vo == null) {
            bus.answerError((Message) msg, Platform.operr("autoScalingGroup[uuid:%s] is not found", groupUuid));
            return;
        }

        // The base is built from the record just read and answers the message itself. Nothing here
        // keeps the base object after the call.
        new AutoScalingGroupBase(vo).handleMessage((Message) msg);
    }

    private void handle(APIDeleteAutoScalingTemplateMsg msg) {
        // The message is both the task's backup and its subject. The event is built from
        // msg.getId(), so the answer is matched to this request.
        thdf.chainSubmit(new DeleteAutoScalingTemplateTask(this, msg, new AsyncBackup[0], msg, new APIDeleteAutoScalingTemplateEvent(msg.getId())));
    }

    private void handle(DeleteAutoScalingTemplateMsg msg) {
        // The internal message starts its flow at once, without the chain task that the API
        // message goes through.
        new DeleteAutoScalingTemplateFlow(this, msg).start();
    }

    /**
     * Claims each Enabled group in the tracking set and starts at most one action per group. The
     * claim is released when no action was needed or when the check threw. When an action was
     * sent, the uuid stays in the set and later rounds skip the group.
     */
    void checkAutoScalingGroupInstance() {
        List<AutoScalingGroupVO> groups = Q.New(AutoScalingGroupVO.class).eq(AutoScalingGroupVO_.state, AutoScalingGroupState.Enabled).list();
        for (AutoScalingGroupVO group : groups) {
            // a group already in tracking still waits for the answer of its last action
            if (!autoScalingGroupInTracking.add(group.getUuid())) {
                continue;
            }

            try {
                // A true result means an action message was sent, so the claim is kept.
                if (!checkInstanceCount(group)) {
                    autoScalingGroupInTracking.remove(group.getUuid());
                }
            } catch (RuntimeException e) {
                // Releasing the claim on a RuntimeException lets the next round try the group
                // again. One failing group is only logged, and the loop goes on to the next group.
                autoScalingGroupInTracking.remove(group.getUuid());
                logger.warn(String.format("failed to check the instance count of autoScalingGroup[%s]", group.getUuid()), e);
            }
        }
    }

    // starts an action that brings the group back within its bounds; false when none is needed
    private boolean checkInstanceCount(AutoScalingGroupVO group) {
        long count = Q.New(AutoScalingGroupInstanceVO.class).eq(AutoScalingGroupInstanceVO_.scalingGroupUuid, group.getUuid()).count();
        // A null minimum counts as 0, so only the maximum can start an action. Example: min 3 and
        // count 1 send a create of size 2.
        int min = group.getMinResourceSize() == null ? 0 : group.getMinResourceSize();
        if (count < min) {
            AutoScalingGroupCreateInstancesActionMsg amsg = new AutoScalingGroupCreateInstancesActionMsg();
            amsg.setAutoScalingGroupUuid(group.getUuid());
            // The activity is stored before the message is built so that its uuid can go in the
            // message. The description records the numbers, e.g. "the group has 1 instances, fewer
            // than its minimum 3".
            amsg.setAutoScalingGroupActivityUuid(createActivity(group, String.format("the group has %s instances, fewer than its minimum %s", count, min)));
            // min - count is always positive here. The long difference is narrowed to int for the
            // size field.
            amsg.setSize((int) (min - count));
            bus.makeLocalServiceId(amsg, getId());
            // The callback is given the group. Returning true keeps the uuid in the tracking set
            // after this method ends.
            bus.send(amsg, new AutoScalingManagerImpl$2(this, null, new AsyncBackup[0], group));
            return true;
        }

        // A null maximum means no upper bound. Example: max 5 and count 8 send a remove of size 3.
        // The minimum is tested first, so a count below the minimum always leads to a create.
        Integer max = group.getMaxResourceSize();
        if (max != null && count > max) {
            AutoScalingGroupRemoveInstancesActionMsg amsg = new AutoScalingGroupRemoveInstancesActionMsg();
            amsg.setAutoScalingGroupUuid(group.getUuid());
            amsg.setAutoScalingGroupActivityUuid(createActivity(group, String.format("the group has %s instances, more than its maximum %s", count, max)));
            amsg.setSize((int) (count - max));
            bus.makeLocalServiceId(amsg, getId());
            bus.send(amsg, new AutoScalingManagerImpl$3(this, null, new AsyncBackup[0], group));
            return true;
        }

        // No action is needed. The caller then releases the tracking entry.
        return false;
    }

    /**
     * Stores a new activity with cause CheckInstanceCount, status InProgress and the current time
     * as start date. It returns the uuid of the persisted record, which ties the action message to
     * this activity.
     */
    private String createActivity(AutoScalingGroupVO group, String description) {
        AutoScalingGroupActivityVO vo = new AutoScalingGroupActivityVO();
        vo.setUuid(Platform.getUuid());
        vo.setScalingGroupUuid(group.getUuid());
        vo.setCause(AutoScalingGroupActivityCause.CheckInstanceCount.toString());
        vo.setStatus(AutoScalingGroupActivityStatus.InProgress);
        vo.setDescription(description);
        vo.setStartDate(new Timestamp(System.currentTimeMillis()));
        return dbf.persistAndRefresh(vo).getUuid();
    }

    /**
     * Throws IllegalArgumentException instead of returning null, so a caller never gets a null
     * factory.
     */
    public AutoScalingRuleFactory getAutoScalingRuleFactory(AutoScalingRuleType type) {
        AutoScalingRuleFactory factory = autoScalingRuleFactories.get(type);
        if (factory == null) {
            throw new IllegalArgumentException(String.format("no AutoScalingRuleFactory for rule type[%s]", type));
        }
        return factory;
    }

    /**
     * Throws IllegalArgumentException for an unknown resource type, naming that type in the
     * message.
     */
    public ScalingGroupInstanceFactory getScalingGroupInstanceFactory(String scalingResourceType) {
        ScalingGroupInstanceFactory factory = scalingGroupInstanceFactories.get(scalingResourceType);
        if (factory == null) {
            throw new IllegalArgumentException(String.format("no ScalingGroupInstanceFactory for scaling resource type[%s]", scalingResourceType));
        }
        return factory;
    }

    public void setAutoScalingRuleFactories(Map<AutoScalingRuleType, AutoScalingRuleFactory> autoScalingRuleFactories) {
        // The map is kept as given, without a copy, so later changes to it are seen by the
        // lookups.
        this.autoScalingRuleFactories = autoScalingRuleFactories;
    }

    public void setScalingGroupInstanceFactories(Map<String, ScalingGroupInstanceFactory> scalingGroupInstanceFactories) {
        this.scalingGroupInstanceFactories = scalingGroupInstanceFactories;
    }
}
