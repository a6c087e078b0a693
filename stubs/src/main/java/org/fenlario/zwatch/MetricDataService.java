// Stand-in of the management node: the metric service ("zwatch").
package org.fenlario.zwatch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.Service;
import org.fenlario.core.db.Q;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.zwatch.api.GetMetricDataMsg;
import org.fenlario.zwatch.api.GetMetricDataReply;
import org.fenlario.zwatch.datatype.Datapoint;
import org.fenlario.zwatch.namespace.VmNamespace;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Answers GetMetricDataMsg with the stored rows of that namespace and metric, oldest first, each
 * labelled with its VM's uuid.
 */
public class MetricDataService implements Service, InitializingBean {
    @Autowired
    private CloudBus bus;

    // registers on the bus once the container has injected it
    @Override
    public void afterPropertiesSet() {
        bus.registerService(this);
    }

    @Override
    public String getId() {
        return "zwatch";
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof GetMetricDataMsg) {
            handle((GetMetricDataMsg) msg);
        } else {
            MessageReply reply = new MessageReply();
            reply.setError(Platform.operr("the zwatch service cannot handle %s", msg.getClass().getName()));
            bus.reply(msg, reply);
        }
    }

    private void handle(GetMetricDataMsg msg) {
        GetMetricDataReply reply = new GetMetricDataReply();
        List<Datapoint> datas = new ArrayList<>();
        // an empty filter keeps nothing, so there is nothing to read
        if (msg.getVmUuids() == null || !msg.getVmUuids().isEmpty()) {
            Q q = Q.New(MetricDataVO.class)
                    .eq(MetricDataVO_.namespace, msg.getNamespace())
                    .eq(MetricDataVO_.metricName, msg.getMetricName());
            if (msg.getVmUuids() != null) {
                q.in(MetricDataVO_.vmUuid, msg.getVmUuids());
            }
            List<MetricDataVO> rows = new ArrayList<>(q.list());
            rows.sort(Comparator.comparingLong(MetricDataVO::getTime));
            for (MetricDataVO row : rows) {
                Datapoint point = new Datapoint();
                Map<String, String> labels = new HashMap<>();
                labels.put(VmNamespace.LabelNames.VMUuid.toString(), row.getVmUuid());
                point.setLabels(labels);
                datas.add(point);
            }
        }
        reply.setDatas(datas);
        bus.reply(msg, reply);
    }
}
