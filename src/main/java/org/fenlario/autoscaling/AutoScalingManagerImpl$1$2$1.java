/*
 * Holds the database statements for deleting one autoscaling template. It loads the
 * AutoScalingTemplateVO by templateUuid, sets templateUuid to null on every
 * AutoScalingGroupInstanceVO row that points at it, and then removes the template row.
 */
package org.fenlario.autoscaling;

import org.fenlario.autoscaling.template.AutoScalingTemplateVO;
import org.fenlario.core.db.SQLBatch;

class AutoScalingManagerImpl$1$2$1 extends SQLBatch {
            final AutoScalingManagerImpl$1$2 outer;
            private final String templateUuid;

            AutoScalingManagerImpl$1$2$1(AutoScalingManagerImpl$1$2 outer, String templateUuid) {
                this.outer = outer;
                this.templateUuid = templateUuid;
            }

            @Override
            protected void scripts() {
                AutoScalingTemplateVO templateVO = findByUuid(templateUuid, AutoScalingTemplateVO.class);

                // Instance rows are unlinked before the template is removed, so no instance row is
                // left naming a deleted template.
                sql("update AutoScalingGroupInstanceVO set templateUuid = null  " +
                        "where templateUuid = :templateUuid")
                        .param("templateUuid", templateUuid).execute();
                remove(templateVO);
            }
        }
