// Stand-in of the management node: one value of a metric at one time.
package org.fenlario.zwatch.datatype;

import java.util.Map;

public class Datapoint {
    private Double value;
    private Long time;
    private Map<String, String> labels;

    public void setValue(Double value) {
        this.value = value;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Map<String, String> getLabels() {
        return labels;
    }

    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
    }
}
