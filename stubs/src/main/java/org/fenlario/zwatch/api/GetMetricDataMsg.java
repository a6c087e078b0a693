// Stand-in of the management node: asks the metric service ("zwatch") for the datapoints of one metric.
package org.fenlario.zwatch.api;

import java.util.List;

import org.fenlario.header.message.NeedReplyMessage;

/**
 * vmUuids, when not null, keeps only the datapoints of those VMs.
 */
public class GetMetricDataMsg extends NeedReplyMessage {
    private String namespace;
    private String metricName;
    private List<String> vmUuids;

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

    public List<String> getVmUuids() {
        return vmUuids;
    }

    public void setVmUuids(List<String> vmUuids) {
        this.vmUuids = vmUuids;
    }
}
