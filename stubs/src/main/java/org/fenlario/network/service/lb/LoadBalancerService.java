// Stand-in of the management node: the load balancer service ("loadBalancer").
package org.fenlario.network.service.lb;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.Service;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Adds VM NICs to a listener of a load balancer; a NIC already on the listener stays once.
 */
public class LoadBalancerService implements Service, InitializingBean {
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
        return "loadBalancer";
    }

    /**
     * Every message gets one reply; its error is null when the NICs were added.
     */
    @Override
    public void handleMessage(Message msg) {
        MessageReply reply = new MessageReply();
        if (msg instanceof AddVmNicToLoadBalancerMsg) {
            reply.setError(addVmNics((AddVmNicToLoadBalancerMsg) msg));
        } else {
            reply.setError(Platform.operr("the loadBalancer service cannot handle %s", msg.getClass().getName()));
        }
        bus.reply(msg, reply);
    }

    private ErrorCode addVmNics(AddVmNicToLoadBalancerMsg msg) {
        LoadBalancerListenerVO listener = msg.getListenerUuid() == null ? null
                : dbf.findByUuid(msg.getListenerUuid(), LoadBalancerListenerVO.class);
        if (listener == null || !listener.getLoadBalancerUuid().equals(msg.getLoadBalancerUuid())) {
            return Platform.operr("cannot add vm nics to the listener[uuid=%s]: the load balancer[uuid=%s] has no such listener",
                    msg.getListenerUuid(), msg.getLoadBalancerUuid());
        }
        for (String nicUuid : msg.getVmNicUuids()) {
            boolean added = Q.New(LoadBalancerListenerVmNicRefVO.class)
                    .eq(LoadBalancerListenerVmNicRefVO_.listenerUuid, listener.getUuid())
                    .eq(LoadBalancerListenerVmNicRefVO_.vmNicUuid, nicUuid)
                    .isExists();
            if (!added) {
                LoadBalancerListenerVmNicRefVO ref = new LoadBalancerListenerVmNicRefVO();
                ref.setListenerUuid(listener.getUuid());
                ref.setVmNicUuid(nicUuid);
                dbf.persist(ref);
            }
        }
        return null;
    }
}
