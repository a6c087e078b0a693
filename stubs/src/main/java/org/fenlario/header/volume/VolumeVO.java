// Stand-in of the management node: a volume row.
package org.fenlario.header.volume;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table
public class VolumeVO extends VolumeAO {
}
