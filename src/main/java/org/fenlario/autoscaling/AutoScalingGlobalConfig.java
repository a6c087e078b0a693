package org.fenlario.autoscaling;

import org.fenlario.core.config.GlobalConfig;

/**
 * Global settings of the auto scaling plug-in. Each default can be overridden by the system
 * property "<category>.<name>".
 */
public class AutoScalingGlobalConfig {
    // Seconds between two checks of the instance count of every enabled group.
    public static final GlobalConfig CHECK_THE_NUMBER_OF_INSTANCES_IN_THE_GROUP_INTERVAL = new GlobalConfig("autoScaling", "checkTheNumberOfInstancesInTheGroupInterval", "60");
}
