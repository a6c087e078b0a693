/*
 * Shared logic of the rule factories. A subclass only names its rule entity class through
 * getRuleVOClass, and both methods load the rule by uuid using that class.
 * skipAutoScalingGroupActivity returns true as soon as it finds a blocking condition, and returns
 * false only when none applies. makeAutoScalingGroupActivity builds the activity request but does
 * not send it.
 */
package org.fenlario.autoscaling.group.rule;

import java.sql.Timestamp;
import java.util.List;

import org.fenlario.autoscaling.group.AutoScalingGroupState;
import org.fenlario.autoscaling.group.AutoScalingGroupVO;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityCause;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityStatus;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO;
import org.fenlario.autoscaling.group.activity.AutoScalingGroupActivityVO_;
import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityMsg;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * What the rule factories share: a rule may not run while it or its group is not enabled, while it
 * is running, or until its cooldown has passed since its last activity.
 */
public abstract class AutoScalingRuleFactoryBase implements AutoScalingRuleFactory {
    @Autowired
    protected CloudBus bus;
    @Autowired
    protected DatabaseFacade dbf;

    // the rule entity this factory's rule type is stored as
    protected abstract Class<? extends AutoScalingRuleVO> getRuleVOClass();

    @Override
    public boolean skipAutoScalingGroupActivity(String ruleUuid) {
        AutoScalingRuleVO rule = dbf.findByUuid(ruleUuid, getRuleVOClass());
        if (rule == null || rule.getState() != AutoScalingRuleState.Enabled || rule.getStatus() == AutoScalingRuleStatus.Running) {
            return true;
        }

        AutoScalingGroupVO group = dbf.findByUuid(rule.getScalingGroupUuid(), AutoScalingGroupVO.class);
        if (group == null || group.getState() != AutoScalingGroupState.Enabled) {
            return true;
        }

        // Every activity of this rule is checked, not just the latest one. Any activity still
        // InProgress, or any whose last time plus the cooldown is still in the future, blocks the
        // rule.
        List<AutoScalingGroupActivityVO> activities = Q.New(AutoScalingGroupActivityVO.class).eq(AutoScalingGroupActivityVO_.scalingGroupRuleUuid, ruleUuid).list();
        // Cooldown is taken as seconds and turned into milliseconds. The 1000L makes the product a
        // long, so a large cooldown cannot overflow int. For example, 300 gives 300000 ms.
        long cooldown = rule.getCooldown() == null ? 0 : rule.getCooldown() * 1000L;
        for (AutoScalingGroupActivityVO activity : activities) {
            if (activity.getStatus() == AutoScalingGroupActivityStatus.InProgress) {
                return true;
            }

            // The end date is used when it is set, otherwise the start date. If both are null, the
            // activity adds no cooldown wait. For example, with an end at t and a 300 second
            // cooldown, the rule is skipped while now < t + 300000.
            Timestamp last = activity.getEndDate() != null ? activity.getEndDate() : activity.getStartDate();
            if (last != null && System.currentTimeMillis() < last.getTime() + cooldown) {
                return true;
            }
        }

        return false;
    }

    @Override
    public CreateAutoScalingGroupActivityMsg makeAutoScalingGroupActivity(String ruleUuid) {
        // Expects ruleUuid to name a stored rule of this factory's entity class, because the
        // rule's group uuid is read without a null check.
        AutoScalingRuleVO rule = dbf.findByUuid(ruleUuid, getRuleVOClass());
        CreateAutoScalingGroupActivityMsg msg = new CreateAutoScalingGroupActivityMsg();
        msg.setAutoScalingGroupUuid(rule.getScalingGroupUuid());
        msg.setAutoScalingRuleUuid(ruleUuid);
        msg.setCause(AutoScalingGroupActivityCause.AutoScalingRule.toString());
        bus.makeLocalServiceId(msg, "autoscaling");
        return msg;
    }
}
