// Stand-in of the management node: the metric namespace of VMs.
package org.fenlario.zwatch.namespace;

public class VmNamespace {
    public static final String NAME = "VM";

    public enum LabelNames {
        VMUuid
    }
}
