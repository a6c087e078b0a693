// Stand-in of the management node: the answer to GetMetricDataMsg.
package org.fenlario.zwatch.api;

import java.util.List;

import org.fenlario.header.message.MessageReply;
import org.fenlario.zwatch.datatype.Datapoint;

public class GetMetricDataReply extends MessageReply {
    private List<Datapoint> datas;

    public List<Datapoint> getDatas() {
        return datas;
    }

    public void setDatas(List<Datapoint> datas) {
        this.datas = datas;
    }
}
