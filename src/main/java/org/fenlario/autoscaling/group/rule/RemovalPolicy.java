/*
 * Stored by name on removal rules; the group update message accepts these names as strings.
 */
package org.fenlario.autoscaling.group.rule;

/**
 * Which instances go first when a group scales in: the oldest or the newest.
 */
public enum RemovalPolicy {
    OldestInstance,
    NewestInstance
}
