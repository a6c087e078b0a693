package org.fenlario.autoscaling.group.instance;

import java.util.List;

import org.fenlario.header.message.MessageReply;

/**
 * Reply to GetRemoveTargetInstanceListMsg: the uuids of the instances to remove.
 */
public class GetRemoveTargetInstanceListReply extends MessageReply {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
