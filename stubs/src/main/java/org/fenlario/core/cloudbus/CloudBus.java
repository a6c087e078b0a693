// Stand-in of the management node: the in-process message bus.
package org.fenlario.core.cloudbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * Delivers each message to the service named by its service id on a worker thread. The reply goes
 * to the callback registered by send() under the message id; API events go to every listener.
 */
public class CloudBus {
    private static final CLogger logger = Utils.getLogger(CloudBus.class);

    private final Map<String, Service> services = new ConcurrentHashMap<>();
    private final Map<String, CloudBusCallBack> callbacks = new ConcurrentHashMap<>();
    private final List<Consumer<APIEvent>> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cloudbus-worker");
        t.setDaemon(true);
        return t;
    });

    public void registerService(Service s) {
        services.put(s.getId(), s);
    }

    public void addEventListener(Consumer<APIEvent> l) {
        listeners.add(l);
    }

    public void makeLocalServiceId(Message msg, String serviceId) {
        msg.setServiceId(serviceId);
    }

    // one node holds every resource, so the resource picks no other node
    public void makeTargetServiceIdByResourceUuid(Message msg, String serviceId, String resourceUuid) {
        msg.setServiceId(serviceId);
    }

    public void send(Message msg) {
        send(msg, null);
    }

    public void send(Message msg, CloudBusCallBack callback) {
        if (callback != null) {
            callbacks.put(msg.getId(), callback);
        }
        workers.execute(() -> deliver(msg));
    }

    private void deliver(Message msg) {
        Service service = msg.getServiceId() == null ? null : services.get(msg.getServiceId());
        if (service == null) {
            answerError(msg, Platform.operr("no service[%s] for message[%s]", msg.getServiceId(), msg.getClass().getName()));
            return;
        }
        try {
            service.handleMessage(msg);
        } catch (Throwable t) {
            logger.warn(String.format("service[%s] failed on message[%s]", service.getId(), msg.getClass().getName()), t);
            answerError(msg, Platform.inerr("service[%s] failed on message[%s]: %s", service.getId(), msg.getClass().getName(), t));
        }
    }

    /**
     * Answers a message with the error: a reply to its callback, else an event for an API message.
     */
    public void answerError(Message msg, ErrorCode error) {
        if (callbacks.containsKey(msg.getId())) {
            MessageReply reply = new MessageReply();
            reply.setError(error);
            reply(msg, reply);
        } else if (msg instanceof APIMessage) {
            APIEvent evt = new APIEvent(msg.getId());
            evt.setError(error);
            publish(evt);
        } else {
            logger.warn(String.format("message[%s] failed with no one to answer: %s", msg.getClass().getName(), error));
        }
    }

    /**
     * Hands the reply to the callback of the request; a request sent with no callback, or already
     * answered, drops it.
     */
    public void reply(Message request, MessageReply reply) {
        CloudBusCallBack callback = callbacks.remove(request.getId());
        if (callback == null) {
            logger.debug(String.format("reply to message[%s] dropped, no one waits for it", request.getId()));
            return;
        }
        workers.execute(() -> {
            try {
                callback.run(reply);
            } catch (Throwable t) {
                logger.warn(String.format("callback of message[%s] failed", request.getClass().getName()), t);
            }
        });
    }

    public void publish(APIEvent evt) {
        for (Consumer<APIEvent> l : listeners) {
            try {
                l.accept(evt);
            } catch (Throwable t) {
                logger.warn("event listener failed", t);
            }
        }
    }

    public void shutdown() {
        workers.shutdown();
    }
}
