/*
 * Boots one node for each test class and shares it with every test of a subclass through static
 * fields. Tests seed rows straight into the node's database with sql and group. They then send a
 * message through send and read the rows back with count or the raw jdbc. Work that finishes after
 * the answer is polled for with await. Rows are never cleared between tests, so each test works
 * only under the fresh uuids it seeds.
 */
package org.fenlario.autoscaling;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.sql.DataSource;

import org.fenlario.core.NodeMain;
import org.fenlario.core.Platform;
import org.fenlario.header.message.Message;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Boots the node the way the start does (stand-in + the plug-in's own beans, H2), once per test class, and sends
 * messages the way the start sends them. The periodic check runs every second.
 */
public abstract class NodeTest {
    protected static NodeMain node;
    protected static JdbcTemplate jdbc;

    @BeforeAll
    static void boot() throws Exception {
        // Set before NodeMain is built, so anything the node reads from system properties while it
        // boots already sees the one-second interval.
        System.setProperty("autoScaling.checkTheNumberOfInstancesInTheGroupInterval", "1");
        node = new NodeMain();
        // Built on the node's own DataSource, so rows seeded here are the ones the node's services
        // read and write.
        jdbc = new JdbcTemplate(node.getContext().getBean(DataSource.class));
    }

    @AfterAll
    static void close() {
        // Closing the context stops the node after the class's last test.
        node.getContext().close();
    }

    /** Sends the message to the "autoscaling" service and returns its answer: an API event or a reply. */
    @SuppressWarnings("unchecked")
    protected static <T> T send(Message msg) throws Exception {
        // Blocks for the answer at most 30 seconds, after which get throws and the test fails. The
        // cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // assigns the result.
        return (T) node.send(msg).get(30, TimeUnit.SECONDS);
    }

    protected static void sql(String sql, Object... args) {
        // The args bind to the "?" placeholders in order.
        jdbc.update(sql, args);
    }

    protected static long count(String sql, Object... args) {
        // Meant for single-value queries such as count(*), which always return exactly one row.
        return jdbc.queryForObject(sql, Long.class, args);
    }

    protected static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Checks up to 200 times, 100 ms apart, so the wait lasts about 20 seconds plus the time
        // the checks take.
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        // fail throws, so the caller never goes on past a condition that never held.
        fail("timed out waiting for " + what);
    }

    /**
     * Seeds an enabled VM group of [min, max] instances with its template (one L3 network) and a host with room for
     * hostCapacity VMs; returns the group's uuid. The template's uuid is "t-" + the group's.
     */
    protected static String group(int min, int max, int hostCapacity) {
        // The host and template uuids are built from the group's uuid, so tests can find them
        // again: "h-" + g for the host, "t-" + g for the template.
        String uuid = Platform.getUuid();
        sql("insert into HostVO (uuid, name, vmCapacity) values (?, ?, ?)", "h-" + uuid, "host", hostCapacity);
        // The template's L3 network is the literal "l3", the same value ScalingJobsTest gives the
        // NICs it seeds.
        sql("insert into AutoScalingTemplateVO (uuid, name, imageUuid, instanceOfferingUuid, l3NetworkUuids) values (?, ?, ?, ?, ?)",
                "t-" + uuid, "web", "image", "offering", "l3");
        // Every seeded group is Enabled, holds VmInstance resources and uses the OldestInstance
        // removal policy.
        sql("insert into AutoScalingGroupVO (uuid, name, scalingResourceType, minResourceSize, maxResourceSize, removalPolicy, state)"
                + " values (?, ?, 'VmInstance', ?, ?, 'OldestInstance', 'Enabled')", uuid, "group", min, max);
        // This ref row is what ties the template to the group.
        sql("insert into AutoScalingTemplateGroupRefVO (templateUuid, groupUuid) values (?, ?)", "t-" + uuid, uuid);
        return uuid;
    }
}
