/*
 * Carries a partial update of one group. getAutoScalingGroupUuid returns uuid, which is how
 * passThrough finds the stored group to forward the message to.
 */
package org.fenlario.autoscaling.group;

import org.fenlario.header.message.APIMessage;

/**
 * Updates the group of uuid. A field left null keeps its stored value; removalPolicy is the
 * name of a RemovalPolicy constant.
 */
public class APIUpdateAutoScalingGroupMsg extends APIMessage implements AutoScalingGroupMessage {
    private String uuid;
    private String name;
    private String description;
    /**
     * Boxed so that null can mean unchanged instead of 0. A stored null minimum is read as 0 by
     * the manager's instance-count check.
     */
    private Integer minResourceSize;
    /**
     * Null means unchanged. A stored null maximum means the instance-count check never removes
     * instances.
     */
    private Integer maxResourceSize;
    /**
     * Kept as a String. Nothing in this class converts it to a RemovalPolicy or checks it.
     */
    private String removalPolicy;

    @Override
    public String getAutoScalingGroupUuid() {
        return uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getMinResourceSize() {
        return minResourceSize;
    }

    public void setMinResourceSize(Integer minResourceSize) {
        this.minResourceSize = minResourceSize;
    }

    public Integer getMaxResourceSize() {
        return maxResourceSize;
    }

    public void setMaxResourceSize(Integer maxResourceSize) {
        this.maxResourceSize = maxResourceSize;
    }

    public String getRemovalPolicy() {
        return removalPolicy;
    }

    public void setRemovalPolicy(String removalPolicy) {
        this.removalPolicy = removalPolicy;
    }
}
