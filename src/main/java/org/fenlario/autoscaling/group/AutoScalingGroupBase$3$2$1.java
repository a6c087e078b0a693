/*
 * Detaches one rule from a group's activity history and then removes the rule, with scripts()
 * running both steps inside one SQLBatch.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.autoscaling.group.rule.AutoScalingRuleVO;
import org.fenlario.core.db.SQLBatch;

class AutoScalingGroupBase$3$2$1 extends SQLBatch {
    final AutoScalingGroupBase$3$2 parent;

    AutoScalingGroupBase$3$2$1(AutoScalingGroupBase$3$2 parent, String ruleUuid, String groupUuid) {
        this.parent = parent;
        this.ruleUuid = ruleUuid;
        this.groupUuid = groupUuid;
    }

    protected void scripts() {
        AutoScalingRuleVO ruleVO = findByUuid(this.ruleUuid, AutoScalingRuleVO.class);
        // Only activity rows of this group that name the rule are cleared, so their rule link is
        // already null when the rule row is removed.
        sql("update AutoScalingGroupActivityVO set " +
                "scalingGroupRuleUuid = null  where scalingGroupRuleUuid = :ruleUuid and scalingGroupUuid = :groupUuid")
                .param("ruleUuid", ruleUuid)
                .param("groupUuid", groupUuid)
                .execute();
        remove(ruleVO);
    }

    private final String ruleUuid;
    private final String groupUuid;
}
