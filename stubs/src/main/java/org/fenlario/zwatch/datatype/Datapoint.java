// Stand-in of the management node: one point of a metric, named by its labels (the plug-in reads no more).
package org.fenlario.zwatch.datatype;

import java.util.Map;

public class Datapoint {
    private Map<String, String> labels;

    public Map<String, String> getLabels() {
        return labels;
    }

    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
    }
}
