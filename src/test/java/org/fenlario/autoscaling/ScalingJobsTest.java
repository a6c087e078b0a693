/*
 * Tests start scaling in several ways and check the activity row and the instance rows it leaves.
 * They run rules by hand or by trigger, send a create-activity or create-instances message
 * directly, or let the periodic check act on its own. Activities finish after the answer arrives,
 * so tests poll the activity's status with awaitStatus before checking rows. Groups, rules, VMs,
 * NICs, tags and metric data are all seeded with SQL. Helper names decide the links between rows:
 * "h-" + g for the host, "t-" + g for the template, and instance rows that share the VM's uuid.
 */
package org.fenlario.autoscaling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityMsg;
import org.fenlario.autoscaling.group.activity.CreateAutoScalingGroupActivityReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingCreateInstancesActionReply;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupCreateInstancesActionMsg;
import org.fenlario.autoscaling.group.activity.action.AutoScalingGroupRemoveInstancesActionExtensionPoint;
import org.fenlario.autoscaling.group.activity.action.RemoveInstancesResult;
import org.fenlario.autoscaling.group.rule.APIExecuteAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIExecuteAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleMsg;
import org.fenlario.autoscaling.group.rule.TriggerAutoScalingGroupRuleReply;
import org.fenlario.core.Platform;
import org.junit.jupiter.api.Test;

/**
 * Running rules (by hand and by trigger), scaling out and in, and the periodic check
 * of each group's instance count, seen through the answers and the rows they leave.
 */
class ScalingJobsTest extends NodeTest {
    /**
     * DTYPE values for the two rule kinds; rule() derives the rule type from which one it gets.
     */
    private static final String ADD = "AddingNewInstanceRuleVO";
    private static final String REMOVE = "RemovalInstanceRuleVO";

    /** The event names the activity, which ends Successful with the rule's instances running. */
    @Test
    void executeRuleByHand() throws Exception {
        // Min 0, max 5, and a host with room for 5, so the rule's 2 new VMs fit.
        String g = group(0, 5, 5);
        // Adds 2 instances with no cooldown.
        String rule = rule(g, ADD, 2, 0, "Enabled");
        APIExecuteAutoScalingRuleMsg msg = new APIExecuteAutoScalingRuleMsg();
        msg.setAutoScalingGroupUuid(g);
        msg.setUuid(rule);
        APIExecuteAutoScalingRuleEvent evt = send(msg);

        // A lambda, so the error text is built only when the check fails.
        assertTrue(evt.isSuccess(), () -> String.valueOf(evt.getError()));
        String act = evt.getScalingActivityUuid();
        assertNotNull(act);
        // The event comes back before the activity finishes, so the status is polled.
        awaitStatus(act, "Successful");
        // Running a rule by hand records the cause ManualOperation and links the activity to both
        // the group and the rule.
        assertEquals(1, count("select count(*) from AutoScalingGroupActivityVO where uuid = ? and scalingGroupUuid = ?"
                + " and scalingGroupRuleUuid = ? and cause = 'ManualOperation'", act, g, rule));
        assertEquals(2, runningInstances(g));
    }

    /** A trigger starts an activity; a rule within its cooldown, or Disabled, is skipped with no activity. */
    @Test
    void triggerRuleAndSkipWhileItMayNotRun() throws Exception {
        String g = group(0, 5, 5);
        // A cooldown of 600 makes the second trigger, sent right after the first, fall inside it.
        String rule = rule(g, ADD, 1, 600, "Enabled");
        TriggerAutoScalingGroupRuleReply first = send(trigger(g, rule));
        assertTrue(first.isSuccess(), () -> String.valueOf(first.getError()));
        awaitStatus(first.getAutoScalingGroupActivityUuid(), "Successful");
        assertEquals(1, count("select count(*) from AutoScalingGroupActivityVO where uuid = ? and cause = 'AutoScalingRule'",
                first.getAutoScalingGroupActivityUuid()));

        TriggerAutoScalingGroupRuleReply cooling = send(trigger(g, rule));
        // The reply fails and no activity is recorded.
        assertFalse(cooling.isSuccess());
        // A separate rule with no cooldown, so only its Disabled state can block it.
        TriggerAutoScalingGroupRuleReply disabled = send(trigger(g, rule(g, ADD, 1, 0, "Disabled")));
        assertFalse(disabled.isSuccess());
        // Only the first trigger left an activity in the group.
        assertEquals(1, count("select count(*) from AutoScalingGroupActivityVO where scalingGroupUuid = ?", g));
        // The one VM from the first run, since the rule adds 1.
        assertEquals(1, runningInstances(g));
    }

    /** The activity's action creates the VMs, puts their NICs on the template's listener and group, records them. */
    @Test
    void scaleOut() throws Exception {
        String g = group(0, 5, 5);
        String listener = Platform.getUuid();
        String sg = Platform.getUuid();
        // The listener's load balancer uuid is only a label built from the listener's uuid.
        sql("insert into LoadBalancerListenerVO (uuid, loadBalancerUuid, name) values (?, ?, ?)", listener, "lb-" + listener, "http");
        sql("insert into SecurityGroupVO (uuid, name) values (?, ?)", sg, "web");
        // Tags are "key::value" strings on the template's uuid; they name the listener and the
        // security group that new NICs must join.
        tag("t-" + g, "loadBalancerListenerUuids::" + listener);
        tag("t-" + g, "securityGroupUuid::" + sg);
        // Creates the activity directly, with the cause AutoScalingRule, for an adding rule of 2.
        CreateAutoScalingGroupActivityReply r = send(activity(g, rule(g, ADD, 2, 0, "Enabled")));
        assertTrue(r.isSuccess(), () -> String.valueOf(r.getError()));

        String act = r.getAutoScalingGroupActivityUuid();
        awaitStatus(act, "Successful");
        List<String> vms = jdbc.queryForList("select uuid from AutoScalingGroupInstanceVO where scalingGroupUuid = ? and templateUuid = ?",
                String.class, g, "t-" + g);
        assertEquals(2, vms.size());
        // The activity stores the new VMs as one comma-joined string; the lists are compared as
        // sets because the order is not fixed.
        assertEquals(new HashSet<>(vms), new HashSet<>(Arrays.asList(activityField(act, "instanceUuids").split(","))));
        assertEquals(2, runningInstances(g));
        // A join shared by both checks. The caller puts the ref table aliased r in front and
        // appends the last condition after the trailing "and ". The group's uuid binds first, then
        // the listener or security group.
        String nicsOfGroup = " r join VmNicVO n on n.uuid = r.vmNicUuid join AutoScalingGroupInstanceVO i on i.uuid = n.vmInstanceUuid"
                + " where i.scalingGroupUuid = ? and ";
        assertEquals(2, count("select count(*) from LoadBalancerListenerVmNicRefVO" + nicsOfGroup + "r.listenerUuid = ?", g, listener));
        assertEquals(2, count("select count(*) from VmNicSecurityGroupRefVO" + nicsOfGroup + "r.securityGroupUuid = ?", g, sg));
    }

    /** Scale-out failures: room for some VMs, for none, and VMs that cannot join the template's listener (rolled back). */
    @Test
    void scaleOutFailures() throws Exception {
        // Clears every host's room, including hosts seeded by earlier tests, so only the next
        // group's host (room 2) can take VMs.
        sql("update HostVO set vmCapacity = 0");
        String part = group(0, 5, 2);
        String act = seedActivity(part);
        // Asks for 3 VMs where only 2 fit.
        AutoScalingCreateInstancesActionReply r = send(createAction(part, act, 3));
        assertTrue(r.isSuccess(), () -> String.valueOf(r.getError()));
        // A partial result still answers success. It carries one error code for the VM that did
        // not fit and marks the activity Warning.
        assertEquals(1, r.getResult().getErrorCodes().size());
        assertEquals("Warning", activityField(act, "status"));
        assertEquals(new HashSet<>(r.getResult().getInstanceUuids()), instances(part));
        assertEquals(2, r.getResult().getInstanceUuids().size());
        // The 2 VMs that fit stay on this group's host and are not destroyed.
        assertEquals(2, count("select count(*) from VmInstanceVO where lastHostUuid = ? and state <> 'Destroyed'", "h-" + part));

        // Clears the previous group's room too, so the next group, with room 0, finds no host at
        // all.
        sql("update HostVO set vmCapacity = 0");
        String none = group(0, 5, 0);
        String act2 = seedActivity(none);
        AutoScalingCreateInstancesActionReply failed = send(createAction(none, act2, 2));
        assertFalse(failed.isSuccess());
        // The status is only required not to be Successful; no exact failure status is pinned.
        assertNotEquals("Successful", activityField(act2, "status"));
        assertTrue(instances(none).isEmpty());

        String lost = group(0, 5, 2);
        // The tag names a listener for which no LoadBalancerListenerVO row exists, so joining it
        // must fail after the VMs are made.
        tag("t-" + lost, "loadBalancerListenerUuids::gone-" + lost);
        AutoScalingCreateInstancesActionReply rolled = send(createAction(lost, seedActivity(lost), 2));
        assertFalse(rolled.isSuccess());
        assertTrue(instances(lost).isEmpty());
        // Rolling back destroys both VMs already created and records no instance rows.
        assertEquals(2, count("select count(*) from VmInstanceVO where lastHostUuid = ? and state = 'Destroyed'", "h-" + lost));
        assertEquals(0, count("select count(*) from VmInstanceVO where lastHostUuid = ? and state <> 'Destroyed'", "h-" + lost));
    }

    /**
     * The VM with load data is the one removed (not the oldest), with its data volume; the removal extensions
     * are told that VM before and as the remove message goes.
     */
    @Test
    void scaleInRemovesTheVmWithMetricData() throws Exception {
        String g = group(0, 5, 5);
        List<String> vms = vms(g, 3);
        List<List<String>> told = Collections.synchronizedList(new ArrayList<>());
        // Registered into the running context and left there for the rest of the class. The group
        // check keeps removals in other groups from adding to told.
        node.getContext().getBeanFactory().registerSingleton("removalRecorder", new AutoScalingGroupRemoveInstancesActionExtensionPoint() {
            public void beforeRemoveInstances(String groupUuid, List<String> instanceUuids) {
                if (g.equals(groupUuid)) told.add(instanceUuids);
            }

            public void preRemoveInstances(String groupUuid, List<String> instanceUuids) {
                // Forwards to beforeRemoveInstances, so one removal is recorded twice.
                beforeRemoveInstances(groupUuid, instanceUuids);
            }

            public void afterRemoveInstancesSuccess(String groupUuid, RemoveInstancesResult result) {
            }
        });
        // Load data only for the newest of the three VMs, with a value of 90 and the current time
        // in milliseconds.
        sql("insert into MetricDataVO (uuid, namespace, metricName, vmUuid, metricValue, time) values (?, 'VM', 'CPUAverageUsedUtilization', ?, 90, ?)",
                Platform.getUuid(), vms.get(2), System.currentTimeMillis());
        scaleIn(g, vms.get(2));
        // Two identical single-VM lists: one from beforeRemoveInstances and one from
        // preRemoveInstances.
        assertEquals(Arrays.asList(Arrays.asList(vms.get(2)), Arrays.asList(vms.get(2))), told);
    }

    /** With no load data, the removal policy's first instance (the oldest) is removed. */
    @Test
    void scaleInWithoutMetricDataRemovesTheOldest() throws Exception {
        String g = group(0, 5, 5);
        // Index 0 is the VM with the earliest createDate, the one OldestInstance picks when no
        // load data exists.
        scaleIn(g, vms(g, 3).get(0));
    }

    /** A group below its minimum gets instances, a group above its maximum loses the extra ones. */
    @Test
    void periodicCheckKeepsGroupsWithinTheirBounds() throws Exception {
        // The low group has a minimum of 2 and no instances; the high group has a maximum of 1 but
        // is seeded with 3.
        String low = group(2, 3, 5);
        String high = group(0, 1, 5);
        List<String> vms = vms(high, 3);

        // Nothing is sent; only the periodic check, run every second by the boot property, can
        // change these groups.
        await("the group below its minimum to get 2 instances", () -> runningInstances(low) == 2);
        await("the group above its maximum to keep 1 instance", () -> instances(high).size() == 1);
        // vms.toArray() passes the three uuids as the varargs for the three placeholders.
        await("the extra VMs to be destroyed", () -> count("select count(*) from VmInstanceVO where state = 'Destroyed' and uuid in (?, ?, ?)",
                vms.toArray()) == 2);
        assertEquals(1, runningInstances(high));
        // At least one, because the check may run and succeed more than once before the poll sees
        // it.
        await("the check's activity to end", () -> count("select count(*) from AutoScalingGroupActivityVO where scalingGroupUuid = ?"
                + " and cause = 'CheckInstanceCount' and status = 'Successful'", low) >= 1);
    }

    // ---- helpers ----

    private void scaleIn(String g, String target) throws Exception {
        // A data volume attached to the target; the removal must delete it along with the VM.
        String volume = Platform.getUuid();
        sql("insert into VolumeVO (uuid, name, vmInstanceUuid, type) values (?, 'data', ?, 'Data')", volume, target);
        // A removal rule of 1 with no cooldown, run as a created activity.
        CreateAutoScalingGroupActivityReply r = send(activity(g, rule(g, REMOVE, 1, 0, "Enabled")));
        assertTrue(r.isSuccess(), () -> String.valueOf(r.getError()));

        String act = r.getAutoScalingGroupActivityUuid();
        awaitStatus(act, "Successful");
        // Exactly one removed VM, so the stored list is its bare uuid with no comma.
        assertEquals(target, activityField(act, "instanceUuids"));
        assertEquals("Destroyed", jdbc.queryForObject("select state from VmInstanceVO where uuid = ?", String.class, target));
        assertEquals(0, count("select count(*) from VolumeVO where uuid = ?", volume));
        Set<String> left = instances(g);
        // Three seeded VMs minus the one removed.
        assertEquals(2, left.size());
        assertFalse(left.contains(target));
        assertEquals(2, runningInstances(g));
    }

    private static String rule(String g, String dtype, int value, int cooldown, String state) {
        String uuid = Platform.getUuid();
        // createDate is the current time. The activity cause and the rule state come from the
        // caller, and the adjustment is always ChangeInCapacity.
        sql("insert into AutoScalingRuleVO (DTYPE, uuid, scalingGroupUuid, name, type, cooldown, state, status, adjustmentType, adjustmentValue, createDate)"
                + " values (?, ?, ?, 'rule', ?, ?, ?, 'Created', 'ChangeInCapacity', ?, ?)", dtype, uuid, g,
                ADD.equals(dtype) ? "AddingNewInstance" : "RemovalInstance", cooldown, state, value, now(0));
        return uuid;
    }

    /** Running VMs of the group, each with its instance row, created oldest first. */
    private static List<String> vms(String g, int n) {
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            String uuid = Platform.getUuid();
            // Both host columns name the group's host, which scaleOutFailures counts VMs by
            // through lastHostUuid.
            sql("insert into VmInstanceVO (uuid, name, state, hostUuid, lastHostUuid) values (?, 'vm', 'Running', ?, ?)", uuid, "h-" + g, "h-" + g);
            // Each VM gets one NIC on "l3", the template's network.
            sql("insert into VmNicVO (uuid, vmInstanceUuid, l3NetworkUuid) values (?, ?, 'l3')", Platform.getUuid(), uuid);
            // now(i - n) spaces the rows a minute apart. For n = 3 they get -3, -2 and -1 minutes,
            // so index 0 is oldest. The instance row reuses the VM's uuid, which runningInstances
            // joins on.
            sql("insert into AutoScalingGroupInstanceVO (uuid, scalingGroupUuid, templateUuid, createDate) values (?, ?, ?, ?)",
                    uuid, g, "t-" + g, now(i - n));
            uuids.add(uuid);
        }
        return uuids;
    }

    private static void tag(String template, String tag) {
        // The resourceType names the template table, since every tag here hangs on a template
        // uuid.
        sql("insert into SystemTagVO (uuid, resourceUuid, resourceType, tag) values (?, ?, 'AutoScalingTemplateVO', ?)", Platform.getUuid(), template, tag);
    }

    private static String seedActivity(String g) {
        String uuid = Platform.getUuid();
        // An InProgress activity for the create-instances action to update, since that message is
        // sent without creating one.
        sql("insert into AutoScalingGroupActivityVO (uuid, scalingGroupUuid, cause, status, startDate) values (?, ?, 'ManualOperation', 'InProgress', ?)",
                uuid, g, now(0));
        return uuid;
    }

    private static AutoScalingGroupCreateInstancesActionMsg createAction(String g, String activity, int size) {
        AutoScalingGroupCreateInstancesActionMsg msg = new AutoScalingGroupCreateInstancesActionMsg();
        msg.setAutoScalingGroupUuid(g);
        msg.setAutoScalingGroupActivityUuid(activity);
        // The number of VMs the action is asked to create.
        msg.setSize(size);
        return msg;
    }

    private static CreateAutoScalingGroupActivityMsg activity(String g, String rule) {
        CreateAutoScalingGroupActivityMsg msg = new CreateAutoScalingGroupActivityMsg();
        msg.setAutoScalingGroupUuid(g);
        msg.setAutoScalingRuleUuid(rule);
        // The cause the activity row records.
        msg.setCause("AutoScalingRule");
        return msg;
    }

    private static TriggerAutoScalingGroupRuleMsg trigger(String g, String rule) {
        TriggerAutoScalingGroupRuleMsg msg = new TriggerAutoScalingGroupRuleMsg();
        msg.setAutoScalingGroupUuid(g);
        msg.setAutoScalingRuleUuid(rule);
        return msg;
    }

    private static Set<String> instances(String g) {
        return new HashSet<>(jdbc.queryForList("select uuid from AutoScalingGroupInstanceVO where scalingGroupUuid = ?", String.class, g));
    }

    private static long runningInstances(String g) {
        // The instance row and the VM share a uuid, and only VMs in state Running count.
        return count("select count(*) from AutoScalingGroupInstanceVO i join VmInstanceVO v on v.uuid = i.uuid"
                + " where i.scalingGroupUuid = ? and v.state = 'Running'", g);
    }

    private static String activityField(String activity, String column) {
        // The column name goes into the SQL text, not a placeholder, so callers pass only fixed
        // column names.
        return jdbc.queryForObject("select " + column + " from AutoScalingGroupActivityVO where uuid = ?", String.class, activity);
    }

    private static void awaitStatus(String activity, String status) throws InterruptedException {
        // equals on the expected status also tolerates a null status, which just keeps the poll
        // going.
        await("activity " + activity + " to be " + status, () -> status.equals(activityField(activity, "status")));
    }

    private static Timestamp now(int minutes) {
        // Multiplying by 60_000L makes the sum long. For example, now(-3) is 180000 ms before the
        // current time.
        return new Timestamp(System.currentTimeMillis() + minutes * 60_000L);
    }
}
