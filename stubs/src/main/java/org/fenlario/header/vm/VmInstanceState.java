// Stand-in of the management node: the states of a VM.
package org.fenlario.header.vm;

public enum VmInstanceState {
    Created,
    Running,
    Stopped,
    Destroyed
}
