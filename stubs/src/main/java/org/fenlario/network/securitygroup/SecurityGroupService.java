// Stand-in of the management node: the security group service ("securityGroup").
package org.fenlario.network.securitygroup;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.Service;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.AddVmNicToSecurityGroupMsg;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Adds VM NICs to a security group; a NIC already in the group stays once.
 */
public class SecurityGroupService implements Service, InitializingBean {
    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;

    // registers on the bus once the container has injected it
    @Override
    public void afterPropertiesSet() {
        bus.registerService(this);
    }

    @Override
    public String getId() {
        return "securityGroup";
    }

    /**
     * Every message gets one reply; its error is null when the NICs were added.
     */
    @Override
    public void handleMessage(Message msg) {
        MessageReply reply = new MessageReply();
        if (msg instanceof AddVmNicToSecurityGroupMsg) {
            reply.setError(addVmNics((AddVmNicToSecurityGroupMsg) msg));
        } else {
            reply.setError(Platform.operr("the securityGroup service cannot handle %s", msg.getClass().getName()));
        }
        bus.reply(msg, reply);
    }

    private ErrorCode addVmNics(AddVmNicToSecurityGroupMsg msg) {
        SecurityGroupVO group = msg.getSecurityGroupUuid() == null ? null
                : dbf.findByUuid(msg.getSecurityGroupUuid(), SecurityGroupVO.class);
        if (group == null) {
            return Platform.operr("cannot add vm nics to the security group[uuid=%s]: no such security group",
                    msg.getSecurityGroupUuid());
        }
        for (String nicUuid : msg.getVmNicUuids()) {
            boolean added = Q.New(VmNicSecurityGroupRefVO.class)
                    .eq(VmNicSecurityGroupRefVO_.securityGroupUuid, group.getUuid())
                    .eq(VmNicSecurityGroupRefVO_.vmNicUuid, nicUuid)
                    .isExists();
            if (!added) {
                VmNicSecurityGroupRefVO ref = new VmNicSecurityGroupRefVO();
                ref.setSecurityGroupUuid(group.getUuid());
                ref.setVmNicUuid(nicUuid);
                dbf.persist(ref);
            }
        }
        return null;
    }
}
