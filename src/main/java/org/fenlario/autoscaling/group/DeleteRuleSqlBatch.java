/*
 * Deletes one auto-scaling rule in a database batch. In scripts it loads the rule, clears the rule
 * reference on activity records of the given group, and removes the rule row. The constructor
 * stores its inputs and then runs Spring's @Configurable injection through the configurer aspect.
 * That injection needs a static join-point part, built once in the static initializer by
 * preClinit.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.autoscaling.group.rule.AutoScalingRuleVO;
import org.fenlario.core.db.SQLBatch;

class DeleteRuleSqlBatch extends SQLBatch {
    /**
     * Set once by preClinit during class initialization and read by every constructor call.
     */
    private static JoinPoint.StaticPart initializationStaticPart;

    static {
        preClinit();
    }

    final DeleteRuleFlow parentFlow;
    private final String ruleUuid;
    private final String groupUuid;

    DeleteRuleSqlBatch(DeleteRuleFlow parentFlow, String ruleUuid, String groupUuid) {
        this.parentFlow = parentFlow;
        this.ruleUuid = ruleUuid;
        this.groupUuid = groupUuid;

        // Spring @Configurable dependency injection once the object is built
        JoinPoint point = Factory.makeJP(initializationStaticPart, this, this, new Object[]{parentFlow, ruleUuid, groupUuid});
        if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))
                && AbstractDependencyInjectionAspect.ajc$if$6f1(point)) {
            AnnotationBeanConfigurerAspect.aspectOf()
                    .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
    }

    @Override
    protected void scripts() {
        // Loaded before the update so the entity to remove is already in hand; the lookup goes by
        // rule uuid alone, not by group.
        AutoScalingRuleVO ruleVO = findByUuid(ruleUuid, AutoScalingRuleVO.class);

        // Only rows matching both the rule and this group are cleared. For example, a row with the
        // same rule uuid under another group keeps its reference.
        sql("update AutoScalingGroupActivityVO set scalingGroupRuleUuid = null  where scalingGroupRuleUuid = :ruleUuid and scalingGroupUuid = :groupUuid")
                .param("ruleUuid", ruleUuid)
                .param("groupUuid", groupUuid)
                .execute();

        // Runs last, after this group's activity rows no longer point at the rule.
        remove(ruleVO);
    }

    /**
     * Describes the constructor's owner type, parameter types and parameter names for the join
     * point made in each constructor call.
     */
    private static void preClinit() {
        Factory factory = new Factory("AutoScalingGroupBase.java", DeleteRuleSqlBatch.class);
        initializationStaticPart = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "org.fenlario.autoscaling.group.DeleteRuleSqlBatch",
                        "org.fenlario.autoscaling.group.DeleteRuleFlow:java.lang.String:java.lang.String",
                        "parentFlow:ruleUuid:groupUuid", ""), 1866);
    }
}
