// Stand-in of the management node: the VM service ("vmInstance").
package org.fenlario.compute.vm;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.Service;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.CreateVmInstanceMsg;
import org.fenlario.header.vm.CreateVmInstanceReply;
import org.fenlario.header.vm.DestroyVmInstanceMsg;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmInstanceState;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vm.VmInstanceVO_;
import org.fenlario.header.vm.VmNicVO;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Creates VMs, one NIC per L3 network, on the first host with room left, and destroys them.
 */
public class VmInstanceService implements Service, InitializingBean {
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
        return "vmInstance";
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof CreateVmInstanceMsg) {
            handle((CreateVmInstanceMsg) msg);
        } else if (msg instanceof DestroyVmInstanceMsg) {
            handle((DestroyVmInstanceMsg) msg);
        } else {
            MessageReply reply = new MessageReply();
            reply.setError(Platform.operr("the vmInstance service cannot handle %s", msg.getClass().getName()));
            bus.reply(msg, reply);
        }
    }

    // synchronized, so two creations never take the last room on a host
    private synchronized void handle(CreateVmInstanceMsg msg) {
        CreateVmInstanceReply reply = new CreateVmInstanceReply();
        if (msg.getImageUuid() == null || msg.getInstanceOfferingUuid() == null
                || msg.getL3NetworkUuids() == null || msg.getL3NetworkUuids().isEmpty()) {
            reply.setError(Platform.operr("cannot create vm[name=%s]: an image, an instance offering and l3 networks are needed",
                    msg.getName()));
            bus.reply(msg, reply);
            return;
        }
        HostVO host = dbf.listAll(HostVO.class).stream().filter(this::hasRoom).findFirst().orElse(null);
        if (host == null) {
            reply.setError(Platform.operr("cannot create vm[name=%s]: no host has room for it", msg.getName()));
            bus.reply(msg, reply);
            return;
        }

        VmInstanceVO vm = new VmInstanceVO();
        vm.setUuid(Platform.getUuid());
        vm.setName(msg.getName());
        vm.setDescription(msg.getDescription());
        vm.setImageUuid(msg.getImageUuid());
        vm.setInstanceOfferingUuid(msg.getInstanceOfferingUuid());
        vm.setHostUuid(host.getUuid());
        vm.setLastHostUuid(host.getUuid());
        vm.setState(VmInstanceState.Running);
        vm = dbf.persist(vm);
        for (String l3NetworkUuid : msg.getL3NetworkUuids()) {
            VmNicVO nic = new VmNicVO();
            nic.setUuid(Platform.getUuid());
            nic.setVmInstanceUuid(vm.getUuid());
            nic.setL3NetworkUuid(l3NetworkUuid);
            dbf.persist(nic);
        }
        reply.setInventory(VmInstanceInventory.valueOf(vm));
        bus.reply(msg, reply);
    }

    private boolean hasRoom(HostVO host) {
        List<VmInstanceVO> vms = Q.New(VmInstanceVO.class).eq(VmInstanceVO_.hostUuid, host.getUuid()).list();
        return vms.stream().filter(vm -> vm.getState() != VmInstanceState.Destroyed).count() < host.getVmCapacity();
    }

    private void handle(DestroyVmInstanceMsg msg) {
        MessageReply reply = new MessageReply();
        VmInstanceVO vm = msg.getVmInstanceUuid() == null ? null : dbf.findByUuid(msg.getVmInstanceUuid(), VmInstanceVO.class);
        if (vm == null) {
            reply.setError(Platform.operr("cannot destroy vm[uuid=%s]: no such vm", msg.getVmInstanceUuid()));
        } else if (vm.getState() != VmInstanceState.Destroyed) {
            vm.setState(VmInstanceState.Destroyed);
            vm.setLastHostUuid(vm.getHostUuid() == null ? vm.getLastHostUuid() : vm.getHostUuid());
            vm.setHostUuid(null);
            dbf.updateAndRefresh(vm);
        }
        bus.reply(msg, reply);
    }
}
