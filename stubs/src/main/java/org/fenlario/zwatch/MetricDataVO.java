// Stand-in of the management node: one stored metric value of a VM.
package org.fenlario.zwatch;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The value's column is metricValue: VALUE is a reserved word of the database.
 */
@Entity
@Table
public class MetricDataVO {
    @Id
    @Column
    private String uuid;

    @Column
    private String namespace;

    @Column
    private String metricName;

    @Column
    private String vmUuid;

    @Column(name = "metricValue")
    private double value;

    @Column
    private long time;

    public String getVmUuid() {
        return vmUuid;
    }

    public long getTime() {
        return time;
    }
}
