// Stand-in of the management node: the kinds of volume.
package org.fenlario.header.volume;

public enum VolumeType {
    Root,
    Data
}
