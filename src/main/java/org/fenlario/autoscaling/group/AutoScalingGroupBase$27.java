/*
 * Deletes an auto scaling group's database rows as one SQL batch, both statements keyed by the
 * message's group uuid. The template-to-group reference rows go first, then the group row itself.
 * The constructor runs Spring's @Configurable dependency-injection hook after the fields are set.
 */
package org.fenlario.autoscaling.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.core.db.SQLBatch;

class AutoScalingGroupBase$27 extends SQLBatch
{
    final AutoScalingGroupBase groupBase;
    private final DeleteAutoScalingGroupMsg msg;
    /**
     * This static join point describes the constructor. It is built once in the static initializer
     * and is matched by the dependency-injection advice.
     */
    private static JoinPoint.StaticPart initializationPart;

    static {
        preClinit();
    }
    
    AutoScalingGroupBase$27(final AutoScalingGroupBase groupBase, final DeleteAutoScalingGroupMsg msg) {
        super();
        this.groupBase = groupBase;
        this.msg = msg;
        // Spring @Configurable dependency injection after construction
        final JoinPoint point = Factory.makeJP(initializationPart, this, this, groupBase, msg);
        // Injection is applied only when both pointcut tests let it through: the one on the
        // class's @Configurable annotation and the one on the construction join point.
        if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))
                && AbstractDependencyInjectionAspect.ajc$if$6f1(point)) {
            AnnotationBeanConfigurerAspect.aspectOf()
                    .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
    }
    
    @Override
    protected void scripts() {
        // Reference rows are deleted first, so none is left pointing at the group row that the
        // next statement removes.
        sql("delete from AutoScalingTemplateGroupRefVO where groupUuid = :scalingGroupUuid").param("scalingGroupUuid", this.msg.getAutoScalingGroupUuid()).execute();
        sql("delete from AutoScalingGroupVO where uuid = :scalingGroupUuid").param("scalingGroupUuid", this.msg.getAutoScalingGroupUuid()).execute();
    }

    private static void preClinit() {
        // This describes the two-argument constructor, taking the group base and the delete
        // message, for the initialization join point.
        final Factory factory = new Factory("AutoScalingGroupBase.java", AutoScalingGroupBase$27.class);
        initializationPart = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "org.fenlario.autoscaling.group.AutoScalingGroupBase$27",
                        "org.fenlario.autoscaling.group.AutoScalingGroupBase:org.fenlario.autoscaling.group.DeleteAutoScalingGroupMsg",
                        "arg0:arg1", ""), 2122);
    }
}
