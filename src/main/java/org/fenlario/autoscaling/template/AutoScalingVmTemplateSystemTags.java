/*
 * Declares the two patterned system tags that can be attached to AutoScalingTemplateVO resources.
 * Each holds one placeholder value.
 */
package org.fenlario.autoscaling.template;

import org.fenlario.core.tag.PatternedSystemTag;

/**
 * System tags of a VM template. The NICs of a new instance join the template's security group and
 * its load balancer listeners (their uuids joined with commas).
 */
public class AutoScalingVmTemplateSystemTags {
    /**
     * The placeholder takes one uuid. The listener tag below takes a comma-joined list, e.g.
     * loadBalancerListenerUuids::l1,l2.
     */
    public static final PatternedSystemTag SECURITY_GROUP_UUID =
            new PatternedSystemTag("securityGroupUuid::{securityGroupUuid}", AutoScalingTemplateVO.class);
    public static final PatternedSystemTag LOAD_BALANCER_LISTENER_UUIDS =
            new PatternedSystemTag("loadBalancerListenerUuids::{loadBalancerListenerUuids}", AutoScalingTemplateVO.class);
}
