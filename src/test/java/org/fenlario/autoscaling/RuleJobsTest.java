/*
 * Each test seeds its own group with group(0, 2, 0), which has no instances and a host with no
 * room. It seeds rules and triggers with plain SQL and sends one API message through send. It then
 * checks both the event and the stored row, read back by uuid. The seeded rule values are 'old',
 * 'desc', a cooldown of 10, ChangeInCapacity and an adjustment of 1. The update tests rely on
 * these to show which fields a null in the message leaves unchanged. Queries filter by rule or
 * group uuid because rows from the other tests of the class stay in the shared database.
 */
package org.fenlario.autoscaling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.fenlario.autoscaling.group.rule.APICreateAutoScalingGroupAddingNewInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingGroupRemovalInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APICreateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIDeleteAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIDeleteAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingGroupRemovalInstanceRuleMsg;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleEvent;
import org.fenlario.autoscaling.group.rule.APIUpdateAutoScalingRuleMsg;
import org.fenlario.autoscaling.group.rule.AddingNewVmRuleInventory;
import org.fenlario.autoscaling.group.rule.AdjustmentType;
import org.fenlario.autoscaling.group.rule.RemovalInstanceRuleInventory;
import org.fenlario.autoscaling.group.rule.RemovalPolicy;
import org.fenlario.autoscaling.group.rule.trigger.APIDeleteAutoScalingRuleTriggerEvent;
import org.fenlario.autoscaling.group.rule.trigger.APIDeleteAutoScalingRuleTriggerMsg;
import org.fenlario.core.Platform;
import org.fenlario.header.message.APIEvent;
import org.junit.jupiter.api.Test;

/**
 * Creating, updating and deleting rules and rule triggers through the API messages and their events, and
 * the error paths they rest on. Groups are seeded with min 0 and no instances, so the periodic check leaves them be.
 */
class RuleJobsTest extends NodeTest {

    /** Seeds a rule of the group (DTYPE AddingNewInstanceRuleVO or RemovalInstanceRuleVO); returns its uuid. */
    private static String rule(String group, String dtype) {
        // A fresh uuid on every call, so rules of different tests never clash.
        String uuid = Platform.getUuid();
        // The DTYPE prefix picks the rest. "AddingNewInstanceRuleVO" gives type AddingNewInstance
        // and a null removal policy. "RemovalInstanceRuleVO" gives type RemovalInstance and the
        // OldestInstance policy.
        boolean add = dtype.startsWith("Adding");
        // The fixed values stored here are the ones the update tests expect to survive when their
        // message leaves a field null.
        sql("insert into AutoScalingRuleVO (DTYPE, uuid, scalingGroupUuid, name, description, type, cooldown, state, status,"
                + " adjustmentType, adjustmentValue, removalPolicy, createDate) values (?, ?, ?, 'old', 'desc', ?, 10,"
                + " 'Enabled', 'Created', 'ChangeInCapacity', 1, ?, CURRENT_TIMESTAMP)",
                dtype, uuid, group, add ? "AddingNewInstance" : "RemovalInstance", add ? null : "OldestInstance");
        return uuid;
    }

    private static String trigger(String group, String rule) {
        String uuid = Platform.getUuid();
        // A trigger row names both its rule and its group, so the delete tests can count triggers
        // by rule.
        sql("insert into AutoScalingRuleTriggerVO (uuid, ruleUuid, scalingGroupUuid, name) values (?, ?, ?, 'tr')", uuid, rule, group);
        return uuid;
    }

    private static Map<String, Object> row(String ruleUuid) {
        // queryForMap needs exactly one row, so a missing rule makes it throw instead of returning
        // an empty map.
        return jdbc.queryForMap("select * from AutoScalingRuleVO where uuid = ?", ruleUuid);
    }

    /**
     * No resourceUuid is set, so the service chooses the uuid. The adjustment type goes in as a
     * string; an unknown name is how the error test makes the create fail.
     */
    private static APICreateAutoScalingGroupAddingNewInstanceRuleMsg createAdding(String group, String adjustmentType) {
        APICreateAutoScalingGroupAddingNewInstanceRuleMsg msg = new APICreateAutoScalingGroupAddingNewInstanceRuleMsg();
        msg.setAutoScalingGroupUuid(group);
        msg.setName("scale-out");
        msg.setType("AddingNewInstance");
        msg.setCooldown(60);
        msg.setAdjustmentType(adjustmentType);
        msg.setAdjustmentValue(2);
        return msg;
    }

    /**
     * Description and cooldown are left unset; name may be passed as null to keep the stored one.
     * The adjustment value is always 3.
     */
    private static APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg updateAdding(String group, String rule, String name, String adjustmentType) {
        APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg msg = new APIUpdateAutoScalingGroupAddingNewInstanceRuleMsg();
        msg.setAutoScalingGroupUuid(group);
        msg.setUuid(rule);
        msg.setName(name);
        msg.setAdjustmentType(adjustmentType);
        msg.setAdjustmentValue(3);
        return msg;
    }

    /** The rule is stored Enabled/Created under a fresh uuid (none given) and the event carries it. */
    @Test
    void createAddingNewInstanceRule() throws Exception {
        // Min 0 and a host with room for 0 VMs, so nothing in the group can start a scale-out.
        String group = group(0, 2, 0);
        APICreateAutoScalingRuleEvent evt = send(createAdding(group, "ChangeInCapacity"));
        // String.valueOf shows the event's error in the failure message, or "null" when it has
        // none.
        assertTrue(evt.isSuccess(), String.valueOf(evt.getError()));
        // An adding rule comes back as AddingNewVmRuleInventory, the only type that carries
        // getAdjustmentType.
        AddingNewVmRuleInventory inv = (AddingNewVmRuleInventory) evt.getInventory();
        Map<String, Object> row = row(inv.getUuid());
        assertEquals("AddingNewInstanceRuleVO", row.get("DTYPE"));
        assertEquals(group, row.get("scalingGroupUuid"));
        assertEquals("scale-out", row.get("name"));
        assertEquals("AddingNewInstance", row.get("type"));
        // Read through Number, so the check holds whatever numeric class the driver returns for
        // the column.
        assertEquals(60, ((Number) row.get("cooldown")).intValue());
        assertEquals("Enabled", row.get("state"));
        assertEquals("Created", row.get("status"));
        assertEquals("ChangeInCapacity", row.get("adjustmentType"));
        assertEquals(2, ((Number) row.get("adjustmentValue")).intValue());
        // The row holds the enum's name as text, while the inventory holds the enum constant
        // itself.
        assertEquals(AdjustmentType.ChangeInCapacity, inv.getAdjustmentType());
    }

    /** A given resourceUuid is kept as the rule's uuid; the removal policy is stored. */
    @Test
    void createRemovalInstanceRule() throws Exception {
        String group = group(0, 2, 0);
        String uuid = Platform.getUuid();
        APICreateAutoScalingGroupRemovalInstanceRuleMsg msg = new APICreateAutoScalingGroupRemovalInstanceRuleMsg();
        msg.setAutoScalingGroupUuid(group);
        // With a resourceUuid given, the rule is stored under it. That lets the test look the row
        // up without reading the event first.
        msg.setResourceUuid(uuid);
        msg.setName("scale-in");
        msg.setType("RemovalInstance");
        msg.setCooldown(30);
        msg.setAdjustmentType("ExactCapacity");
        msg.setAdjustmentValue(1);
        // NewestInstance differs from the group's OldestInstance, so the stored policy must come
        // from the message and not from the group.
        msg.setRemovalPolicy("NewestInstance");
        APICreateAutoScalingRuleEvent evt = send(msg);
        assertTrue(evt.isSuccess(), String.valueOf(evt.getError()));
        assertEquals(uuid, evt.getInventory().getUuid());
        assertEquals(RemovalPolicy.NewestInstance, ((RemovalInstanceRuleInventory) evt.getInventory()).getRemovalPolicy());
        Map<String, Object> row = row(uuid);
        assertEquals("RemovalInstanceRuleVO", row.get("DTYPE"));
        assertEquals(group, row.get("scalingGroupUuid"));
        assertEquals("RemovalInstance", row.get("type"));
        assertEquals("Enabled", row.get("state"));
        assertEquals("Created", row.get("status"));
        assertEquals("ExactCapacity", row.get("adjustmentType"));
        assertEquals("NewestInstance", row.get("removalPolicy"));
    }

    /** The fields given change, a null one (description) keeps the stored value, in the row and the event. */
    @Test
    void updateRule() throws Exception {
        String group = group(0, 2, 0);
        String rule = rule(group, "AddingNewInstanceRuleVO");
        // The generic update message carries only name and cooldown here; the adjustment fields
        // are unset and the description is not given.
        APIUpdateAutoScalingRuleMsg msg = new APIUpdateAutoScalingRuleMsg();
        msg.setAutoScalingGroupUuid(group);
        msg.setUuid(rule);
        msg.setName("new");
        msg.setCooldown(30);
        APIUpdateAutoScalingRuleEvent evt = send(msg);
        assertTrue(evt.isSuccess(), String.valueOf(evt.getError()));
        assertEquals("new", evt.getInventory().getName());
        // 'desc' is the value rule() seeded, so a null description leaves the stored one in place.
        assertEquals("desc", evt.getInventory().getDescription());
        Map<String, Object> row = row(rule);
        assertEquals("new", row.get("name"));
        assertEquals("desc", row.get("description"));
        assertEquals(30, ((Number) row.get("cooldown")).intValue());
        // The generic update leaves the seeded adjustment type untouched.
        assertEquals("ChangeInCapacity", row.get("adjustmentType"));
    }

    /** The adjustment changes, the null name and cooldown stay. */
    @Test
    void updateAddingNewInstanceRule() throws Exception {
        String group = group(0, 2, 0);
        String rule = rule(group, "AddingNewInstanceRuleVO");
        // A null name, so the seeded 'old' must stay while the adjustment changes.
        APIUpdateAutoScalingRuleEvent evt = send(updateAdding(group, rule, null, "PercentChangeInCapacity"));
        assertTrue(evt.isSuccess(), String.valueOf(evt.getError()));
        assertEquals(AdjustmentType.PercentChangeInCapacity, ((AddingNewVmRuleInventory) evt.getInventory()).getAdjustmentType());
        Map<String, Object> row = row(rule);
        assertEquals("PercentChangeInCapacity", row.get("adjustmentType"));
        // The value 3 comes from updateAdding.
        assertEquals(3, ((Number) row.get("adjustmentValue")).intValue());
        assertEquals("old", row.get("name"));
        // A cooldown of 10 was seeded by rule() and the typed update did not set one.
        assertEquals(10, ((Number) row.get("cooldown")).intValue());
    }

    /** The removal policy and cooldown change, the null adjustment fields stay. */
    @Test
    void updateRemovalInstanceRule() throws Exception {
        String group = group(0, 2, 0);
        String rule = rule(group, "RemovalInstanceRuleVO");
        APIUpdateAutoScalingGroupRemovalInstanceRuleMsg msg = new APIUpdateAutoScalingGroupRemovalInstanceRuleMsg();
        msg.setAutoScalingGroupUuid(group);
        msg.setUuid(rule);
        // Cooldown and policy are the only fields set; the adjustment type and value stay null in
        // the message.
        msg.setCooldown(5);
        msg.setRemovalPolicy("NewestInstance");
        APIUpdateAutoScalingRuleEvent evt = send(msg);
        assertTrue(evt.isSuccess(), String.valueOf(evt.getError()));
        assertEquals(RemovalPolicy.NewestInstance, ((RemovalInstanceRuleInventory) evt.getInventory()).getRemovalPolicy());
        Map<String, Object> row = row(rule);
        assertEquals("NewestInstance", row.get("removalPolicy"));
        assertEquals(5, ((Number) row.get("cooldown")).intValue());
        assertEquals("ChangeInCapacity", row.get("adjustmentType"));
        // The seeded adjustment of 1 is kept, as the message's adjustment fields were null.
        assertEquals(1, ((Number) row.get("adjustmentValue")).intValue());
    }

    /**
     * The rule's triggers and the rule go; another rule's trigger stays; the group's activity of the rule
     * stays with its rule reference cleared.
     */
    @Test
    void deleteRuleWithItsTriggers() throws Exception {
        String group = group(0, 2, 0);
        String rule = rule(group, "AddingNewInstanceRuleVO");
        // A second rule in the same group shows that delete works by rule uuid and not by group.
        String other = rule(group, "RemovalInstanceRuleVO");
        trigger(group, rule);
        trigger(group, rule);
        String otherTrigger = trigger(group, other);
        String activity = Platform.getUuid();
        // An activity that names the rule, to check what becomes of it when the rule goes.
        sql("insert into AutoScalingGroupActivityVO (uuid, scalingGroupUuid, scalingGroupRuleUuid, status, startDate)"
                + " values (?, ?, ?, 'Successful', CURRENT_TIMESTAMP)", activity, group, rule);
        APIDeleteAutoScalingRuleMsg msg = new APIDeleteAutoScalingRuleMsg();
        msg.setAutoScalingGroupUuid(group);
        msg.setUuid(rule);
        APIDeleteAutoScalingRuleEvent evt = send(msg);
        assertTrue(evt.isSuccess(), String.valueOf(evt.getError()));
        assertEquals(0, count("select count(*) from AutoScalingRuleVO where uuid = ?", rule));
        assertEquals(0, count("select count(*) from AutoScalingRuleTriggerVO where ruleUuid = ?", rule));
        assertEquals(1, count("select count(*) from AutoScalingRuleVO where uuid = ?", other));
        assertEquals(1, count("select count(*) from AutoScalingRuleTriggerVO where uuid = ?", otherTrigger));
        // queryForObject returns null for a NULL column but throws when no row exists. So this
        // line shows both that the activity row is still there and that its rule reference is
        // empty.
        assertNull(jdbc.queryForObject("select scalingGroupRuleUuid from AutoScalingGroupActivityVO where uuid = ?", String.class, activity));
    }

    /** The trigger goes, its sibling stays; deleting it again succeeds (a trigger already gone counts as deleted). */
    @Test
    void deleteRuleTrigger() throws Exception {
        String group = group(0, 2, 0);
        String rule = rule(group, "AddingNewInstanceRuleVO");
        String gone = trigger(group, rule);
        String kept = trigger(group, rule);
        // Two rounds: the first removes the trigger, the second asks to delete a trigger that no
        // longer exists.
        for (int i = 0; i < 2; i++) {
            APIDeleteAutoScalingRuleTriggerMsg msg = new APIDeleteAutoScalingRuleTriggerMsg();
            msg.setAutoScalingGroupUuid(group);
            msg.setUuid(gone);
            APIDeleteAutoScalingRuleTriggerEvent evt = send(msg);
            assertTrue(evt.isSuccess(), String.valueOf(evt.getError()));
            assertEquals(0, count("select count(*) from AutoScalingRuleTriggerVO where uuid = ?", gone));
        }
        assertEquals(1, count("select count(*) from AutoScalingRuleTriggerVO where uuid = ?", kept));
        // The trigger's rule is not deleted along with the trigger.
        assertEquals(1, count("select count(*) from AutoScalingRuleVO where uuid = ?", rule));
    }

    /**
     * An unknown enum name in a create and in an update ends in an error event with nothing stored, and the queue the
     * task ran on still serves the next message of the same kind.
     */
    @Test
    void unknownEnumNameFailsAndQueueMovesOn() throws Exception {
        String group = group(0, 2, 0);
        // "Sideways" is not an AdjustmentType name, so the create must fail.
        APIEvent bad = send(createAdding(group, "Sideways"));
        assertFalse(bad.isSuccess());
        // Counted by group, because the failed create has no rule uuid to look up.
        assertEquals(0, count("select count(*) from AutoScalingRuleVO where scalingGroupUuid = ?", group));
        // The same kind of message sent straight after; its success shows the failure did not
        // block the queue.
        APICreateAutoScalingRuleEvent good = send(createAdding(group, "ExactCapacity"));
        assertTrue(good.isSuccess(), String.valueOf(good.getError()));
        String rule = good.getInventory().getUuid();

        // The rename and the bad adjustment type come in one message, and the failure must drop
        // the rename too.
        bad = send(updateAdding(group, rule, "renamed", "Sideways"));
        assertFalse(bad.isSuccess());
        // "scale-out" is the name createAdding gave the rule, so nothing from the failed update
        // was written.
        assertEquals("scale-out", row(rule).get("name"));
        APIUpdateAutoScalingRuleEvent updated = send(updateAdding(group, rule, "renamed", "ChangeInCapacity"));
        assertTrue(updated.isSuccess(), String.valueOf(updated.getError()));
        assertEquals("renamed", row(rule).get("name"));
        // The good update writes both the name and the adjustment type.
        assertEquals("ChangeInCapacity", row(rule).get("adjustmentType"));
    }
}
