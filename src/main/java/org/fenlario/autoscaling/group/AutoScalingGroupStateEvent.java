/*
 * Lower-case event names switch a group between its two states, so renaming a constant changes the
 * string clients must send.
 */
package org.fenlario.autoscaling.group;

/**
 * Events accepted by APIChangeAutoScalingGroupStateMsg. Their names are the lower-case strings
 * that the message carries: enable gives Enabled, disable gives Disabled.
 */
public enum AutoScalingGroupStateEvent {
    enable,
    disable
}
