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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getMetricName() {
        return metricName;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
