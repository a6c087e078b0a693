// Stand-in of the management node: its start, which loads the plug-in and feeds it messages from standard input.
package org.fenlario.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.cloudbus.Service;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.utils.gson.JSONObjectUtil;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.io.FileSystemResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * Builds the node's context with the plug-in's beans, runs the SQL file named by node.sql, starts the services,
 * then sends each input line ("<message class> <json>") to the "autoscaling" service and prints every answer as
 * "<class name> <json>". Each line waits for its answer (at most node.wait seconds) before the next is read; at the
 * end of input the node waits node.wait seconds more for the work in flight, then exits.
 */
public class NodeMain {
    private final AnnotationConfigApplicationContext context;
    private final CloudBus bus;
    private final Map<String, CompletableFuture<Object>> waiting = new ConcurrentHashMap<>();

    public NodeMain() throws Exception {
        context = new AnnotationConfigApplicationContext(NodeConfig.class);
        String sql = System.getProperty("node.sql");
        if (sql != null && !sql.isEmpty()) {
            try (Connection conn = context.getBean(DataSource.class).getConnection()) {
                ScriptUtils.executeSqlScript(conn, new FileSystemResource(sql));
            }
        }
        bus = context.getBean(CloudBus.class);
        bus.addEventListener(evt -> answer(evt.getApiId(), evt));
        context.getBeansOfType(Service.class).values().forEach(Service::start);
    }

    public AnnotationConfigApplicationContext getContext() {
        return context;
    }

    private void answer(String id, Object answer) {
        print(answer.getClass().getName() + " " + JSONObjectUtil.toJsonString(answer));
        CompletableFuture<Object> f = id == null ? null : waiting.remove(id);
        if (f != null) {
            f.complete(answer);
        }
    }

    private static synchronized void print(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /** Sends one message to the plug-in's service and returns what answers it: an API event or a reply. */
    public CompletableFuture<Object> send(Message msg) {
        CompletableFuture<Object> f = new CompletableFuture<>();
        waiting.put(msg.getId(), f);
        bus.makeLocalServiceId(msg, "autoscaling");
        if (msg instanceof APIMessage) {
            bus.send(msg);
        } else {
            bus.send(msg, new CloudBusCallBack(null) {
                @Override
                public void run(MessageReply reply) {
                    answer(msg.getId(), reply);
                }
            });
        }
        return f;
    }

    /** Reads one input line into its message; null (after printing one error line) if it can't be read. */
    public static Message read(String line) {
        String[] parts = line.trim().split("\\s+", 2);
        try {
            Class<?> cls = Class.forName(parts[0]);
            if (!Message.class.isAssignableFrom(cls)) {
                throw new IllegalArgumentException(parts[0] + " is not a message");
            }
            Message msg = (Message) JSONObjectUtil.toObject(parts.length > 1 ? parts[1] : "{}", cls);
            if (msg == null) {
                throw new IllegalArgumentException("no message in the line");
            }
            return msg;
        } catch (Exception | LinkageError e) {
            print("ERROR cannot read the line [" + line + "]: " + e);
            return null;
        }
    }

    public static void main(String[] args) throws Exception {
        long wait = Long.getLong("node.wait", 5);
        NodeMain node = new NodeMain();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            Message msg = read(line);
            if (msg != null) {
                try {
                    node.send(msg).get(wait, TimeUnit.SECONDS);
                } catch (java.util.concurrent.TimeoutException e) {
                    print("ERROR no answer to " + msg.getClass().getName() + " within " + wait + " seconds");
                }
            }
        }
        TimeUnit.SECONDS.sleep(wait);
        node.context.close();
        System.exit(0);
    }
}
