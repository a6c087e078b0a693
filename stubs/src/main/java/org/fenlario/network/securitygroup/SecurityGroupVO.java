// Stand-in of the management node: a security group.
package org.fenlario.network.securitygroup;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class SecurityGroupVO extends ResourceVO {
    @Column
    private String name;
}
