/*
 * SQL batch that removes one auto-scaling template row after clearing every group-instance
 * reference to it. scripts loads the template by uuid, then sets templateUuid to null on all
 * AutoScalingGroupInstanceVO rows that match, and finally removes the loaded entity. The
 * constructor builds a join point from the static part prepared in the class initializer. It then
 * may run Spring's configurable-bean injection on the new instance.
 */
package org.fenlario.autoscaling;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.autoscaling.template.AutoScalingTemplateVO;
import org.fenlario.core.db.SQLBatch;

/* package */ class DeleteTemplateSqlBatch extends SQLBatch {
    final DeleteTemplateRecordFlow parent;
    private final String templateUuid;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    DeleteTemplateSqlBatch(DeleteTemplateRecordFlow parent, String templateUuid) {
        this.parent = parent;
        this.templateUuid = templateUuid;
        // Spring @Configurable dependency injection after construction
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, parent, templateUuid);
        // Injection runs only when both aspect conditions hold: the negated annotation test and
        // the join-point test.
        if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))
                && AbstractDependencyInjectionAspect.ajc$if$6f1(point)) {
            AnnotationBeanConfigurerAspect.aspectOf()
                    .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
    }

    protected void scripts() {
        AutoScalingTemplateVO vo = this.findByUuid(this.templateUuid, AutoScalingTemplateVO.class);
        // The bulk update runs before remove, so no group-instance row still points at the
        // template when its row is deleted.
        this.sql("update AutoScalingGroupInstanceVO set templateUuid = null  where templateUuid = :templateUuid").param("templateUuid", this.templateUuid).execute();
        this.remove(vo);
    }

    private static void ajc$preClinit() {
        // Builds the constructor-initialization static part that makeJP uses in the constructor.
        Factory factory = new Factory("AutoScalingManagerImpl.java", DeleteTemplateSqlBatch.class);
        ajc$tjp_0 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "org.fenlario.autoscaling.AutoScalingManagerImpl$6$2$1",
                "org.fenlario.autoscaling.AutoScalingManagerImpl$6$2:java.lang.String", "arg0:arg1", ""), 759);
    }
}
