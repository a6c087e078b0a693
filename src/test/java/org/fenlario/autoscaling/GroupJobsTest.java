/*
 * Sends group, template, group-instance and activity messages through a running node and checks
 * the outcome directly in the database with SQL, not only in the answers. Static helpers build
 * each message, seed rows (a VM plus its group-instance record) and read single columns back.
 * assertError accepts either an APIEvent or a MessageReply, so API and internal messages share one
 * failure check. The tests rely on group(...) leaving template t-<group uuid> attached through one
 * ref row. The last concurrency test holds the group's sync queue to put two deletes in a known
 * state.
 */
package org.fenlario.autoscaling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.fenlario.autoscaling.group.APIChangeAutoScalingGroupStateEvent;
import org.fenlario.autoscaling.group.APIChangeAutoScalingGroupStateMsg;
import org.fenlario.autoscaling.group.APIDeleteAutoScalingGroupMsg;
import org.fenlario.autoscaling.group.APIUpdateAutoScalingGroupEvent;
import org.fenlario.autoscaling.group.APIUpdateAutoScalingGroupMsg;
import org.fenlario.autoscaling.group.AutoScalingGroupState;
import org.fenlario.autoscaling.group.activity.DeleteAutoScalingGroupActivityMsg;
import org.fenlario.autoscaling.group.instance.APIDeleteAutoScalingGroupInstanceMsg;
import org.fenlario.autoscaling.group.instance.APIUpdateAutoScalingGroupInstanceMsg;
import org.fenlario.autoscaling.group.instance.DeleteAutoScalingGroupInstanceMsg;
import org.fenlario.autoscaling.group.rule.RemovalPolicy;
import org.fenlario.autoscaling.template.APIDeleteAutoScalingTemplateMsg;
import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupEvent;
import org.fenlario.autoscaling.template.APIDetachAutoScalingTemplateFromGroupMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.errorcode.SysErrors;
import org.fenlario.header.message.APIDeleteMessage.DeletionMode;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.junit.jupiter.api.Test;

/**
 * Group, template, group instance and activity management through their messages, then the error paths they rest
 * on.
 */
class GroupJobsTest extends NodeTest {

    /**
     * Reads the stored name straight from the table, so a test sees what was persisted rather than
     * what an event reported.
     */
    private static String groupName(String g) {
        return jdbc.queryForObject("select name from AutoScalingGroupVO where uuid = ?", String.class, g);
    }

    /**
     * Returns the state column as its stored string, e.g. Enabled or Disabled.
     */
    private static String groupState(String g) {
        return jdbc.queryForObject("select state from AutoScalingGroupVO where uuid = ?", String.class, g);
    }

    /** A Running VM on the group's host, recorded as an instance of the group made from its template. */
    private static String instance(String g) {
        // The VM uuid doubles as the group-instance uuid, which is why deleteInstance and
        // updateInstance pass the VM uuid as the instance uuid.
        String vm = Platform.getUuid();
        // The VM goes on host h-<group>, a name the tests rely on group(...) to have set up.
        sql("insert into VmInstanceVO (uuid, name, state, hostUuid) values (?, 'vm', 'Running', ?)", vm, "h-" + g);
        // The template is t-<group>. The description starts as old so that updates and refused
        // updates can be told apart later.
        sql("insert into AutoScalingGroupInstanceVO (uuid, scalingGroupUuid, templateUuid, description, createDate)"
                + " values (?, ?, ?, 'old', current_timestamp)", vm, g, "t-" + g);
        return vm;
    }

    /**
     * Null arguments are passed through unchanged. updateGroupWritesOnlyTheGivenFields shows that
     * fields left unset keep their stored values.
     */
    private static APIUpdateAutoScalingGroupMsg update(String g, String name, String removalPolicy) {
        APIUpdateAutoScalingGroupMsg msg = new APIUpdateAutoScalingGroupMsg();
        msg.setUuid(g);
        msg.setName(name);
        msg.setRemovalPolicy(removalPolicy);
        return msg;
    }

    /**
     * stateEvent is a free string; the tests send enable, disable and the invalid pause.
     */
    private static APIChangeAutoScalingGroupStateMsg changeState(String g, String stateEvent) {
        APIChangeAutoScalingGroupStateMsg msg = new APIChangeAutoScalingGroupStateMsg();
        msg.setUuid(g);
        msg.setStateEvent(stateEvent);
        return msg;
    }

    /**
     * The same helper serves both Permissive and Enforcing deletion.
     */
    private static APIDeleteAutoScalingGroupMsg deleteGroup(String g, DeletionMode mode) {
        APIDeleteAutoScalingGroupMsg msg = new APIDeleteAutoScalingGroupMsg();
        msg.setUuid(g);
        msg.setDeletionMode(mode);
        return msg;
    }

    /**
     * The template comes first and the group second. The group uuid is what the message exposes as
     * an AutoScalingGroupMessage.
     */
    private static APIDetachAutoScalingTemplateFromGroupMsg detach(String t, String g) {
        APIDetachAutoScalingTemplateFromGroupMsg msg = new APIDetachAutoScalingTemplateFromGroupMsg();
        msg.setTemplateUuid(t);
        msg.setAutoScalingGroupUuid(g);
        return msg;
    }

    private static APIDeleteAutoScalingTemplateMsg deleteTemplate(String t) {
        APIDeleteAutoScalingTemplateMsg msg = new APIDeleteAutoScalingTemplateMsg();
        msg.setUuid(t);
        return msg;
    }

    /**
     * vm serves as the group-instance uuid too; see instance().
     */
    private static APIDeleteAutoScalingGroupInstanceMsg deleteInstance(String g, String vm) {
        APIDeleteAutoScalingGroupInstanceMsg msg = new APIDeleteAutoScalingGroupInstanceMsg();
        msg.setAutoScalingGroupUuid(g);
        msg.setUuid(vm);
        return msg;
    }

    /**
     * A null description is valid input, meaning the stored value is kept.
     */
    private static APIUpdateAutoScalingGroupInstanceMsg updateInstance(String g, String vm, String description) {
        APIUpdateAutoScalingGroupInstanceMsg msg = new APIUpdateAutoScalingGroupInstanceMsg();
        msg.setAutoScalingGroupUuid(g);
        msg.setUuid(vm);
        msg.setDescription(description);
        return msg;
    }

    /**
     * An internal message, so send returns a MessageReply rather than an APIEvent.
     */
    private static DeleteAutoScalingGroupActivityMsg deleteActivity(String g, String activity) {
        DeleteAutoScalingGroupActivityMsg msg = new DeleteAutoScalingGroupActivityMsg();
        msg.setAutoScalingGroupUuid(g);
        msg.setUuid(activity);
        return msg;
    }

    /**
     * Any answer that is neither an APIEvent nor a MessageReply fails here with a
     * ClassCastException rather than an assertion message.
     */
    private static void assertError(Object answer) {
        boolean success = answer instanceof APIEvent ? ((APIEvent) answer).isSuccess() : ((MessageReply) answer).isSuccess();
        assertFalse(success, "expected an error answer");
    }

    // ---- group, template, instance and activity management ----

    @Test
    void updateGroupWritesOnlyTheGivenFields() throws Exception {
        // Only name, removal policy and maxResourceSize are set. minResourceSize is left null on
        // the message and must stay at 0.
        String g = group(0, 5, 0);
        APIUpdateAutoScalingGroupMsg msg = update(g, "renamed", "NewestInstance");
        msg.setMaxResourceSize(7);
        APIUpdateAutoScalingGroupEvent evt = send(msg);

        assertTrue(evt.isSuccess());
        assertEquals("renamed", evt.getInventory().getName());
        assertEquals(RemovalPolicy.NewestInstance, evt.getInventory().getRemovalPolicy());
        // count reads a single numeric column here, not just count(*), so 7 is the stored max
        // itself.
        assertEquals(7, count("select maxResourceSize from AutoScalingGroupVO where uuid = ?", g));
        assertEquals(0, count("select minResourceSize from AutoScalingGroupVO where uuid = ?", g));
        assertEquals("renamed", groupName(g));
    }

    @Test
    void disableThenEnableGroup() throws Exception {
        String g = group(0, 5, 0);
        // The event's inventory and the table must agree, with Disabled in both.
        APIChangeAutoScalingGroupStateEvent evt = send(changeState(g, "disable"));
        assertTrue(evt.isSuccess());
        assertEquals(AutoScalingGroupState.Disabled, evt.getInventory().getState());
        assertEquals("Disabled", groupState(g));

        // Enabling after disabling proves the state moves both ways. Only the table is rechecked
        // this time.
        evt = send(changeState(g, "enable"));
        assertTrue(evt.isSuccess());
        assertEquals("Enabled", groupState(g));
    }

    @Test
    void deleteGroupPermissively() throws Exception {
        String g = group(0, 5, 0);
        // Permissive mode must still remove both the group row and its template refs.
        APIEvent evt = send(deleteGroup(g, DeletionMode.Permissive));
        assertTrue(evt.isSuccess());
        assertEquals(0, count("select count(*) from AutoScalingGroupVO where uuid = ?", g));
        assertEquals(0, count("select count(*) from AutoScalingTemplateGroupRefVO where groupUuid = ?", g));
    }

    @Test
    void deleteGroupEnforcing() throws Exception {
        String g = group(0, 5, 0);
        // Enforcing mode ends the same way for this freshly created group: no group row and no
        // refs.
        APIEvent evt = send(deleteGroup(g, DeletionMode.Enforcing));
        assertTrue(evt.isSuccess());
        assertEquals(0, count("select count(*) from AutoScalingGroupVO where uuid = ?", g));
        assertEquals(0, count("select count(*) from AutoScalingTemplateGroupRefVO where groupUuid = ?", g));
    }

    @Test
    void detachTemplateFromGroup() throws Exception {
        String g = group(0, 5, 0);
        // The event carries the group, and the template row itself survives the detach, with one
        // row before and after.
        APIDetachAutoScalingTemplateFromGroupEvent evt = send(detach("t-" + g, g));
        assertTrue(evt.isSuccess());
        assertEquals(g, evt.getInventory().getUuid());
        assertEquals(0, count("select count(*) from AutoScalingTemplateGroupRefVO where groupUuid = ?", g));
        assertEquals(1, count("select count(*) from AutoScalingTemplateVO where uuid = ?", "t-" + g));
    }

    @Test
    void deleteTemplateDetachesItFromItsGroupsFirst() throws Exception {
        String g1 = group(0, 5, 0);
        String g2 = group(0, 5, 0);
        String t = "t-" + g1;
        // A second ref ties g1's template to g2 as well, so the template is attached to two
        // groups. vm is then an instance of g1 made from it.
        sql("insert into AutoScalingTemplateGroupRefVO (templateUuid, groupUuid) values (?, ?)", t, g2);
        String vm = instance(g1);

        // One delete must detach the template from both groups, remove its row and clear
        // templateUuid on g1's instance.
        APIEvent evt = send(deleteTemplate(t));
        assertTrue(evt.isSuccess());
        assertEquals(0, count("select count(*) from AutoScalingTemplateGroupRefVO where templateUuid = ?", t));
        assertEquals(0, count("select count(*) from AutoScalingTemplateVO where uuid = ?", t));
        // The instance row stays, but its templateUuid is now null rather than pointing at a
        // deleted template.
        assertNull(jdbc.queryForObject("select templateUuid from AutoScalingGroupInstanceVO where uuid = ?", String.class, vm));
        // the other group's own template stays attached
        assertEquals(1, count("select count(*) from AutoScalingTemplateGroupRefVO where groupUuid = ?", g2));
    }

    @Test
    void deleteGroupInstanceDestroysItsVm() throws Exception {
        String g = group(0, 5, 1);
        // The instance's VM starts Running on the group's host.
        String vm = instance(g);
        APIEvent evt = send(deleteInstance(g, vm));
        assertTrue(evt.isSuccess());
        // The API delete must both mark the VM Destroyed and remove the group-instance row.
        assertEquals("Destroyed", jdbc.queryForObject("select state from VmInstanceVO where uuid = ?", String.class, vm));
        assertEquals(0, count("select count(*) from AutoScalingGroupInstanceVO where uuid = ?", vm));
    }

    @Test
    void updateGroupInstanceDescription() throws Exception {
        String g = group(0, 5, 1);
        String vm = instance(g);
        // The description moves from old to new.
        assertTrue(((APIEvent) send(updateInstance(g, vm, "new"))).isSuccess());
        assertEquals("new", jdbc.queryForObject("select description from AutoScalingGroupInstanceVO where uuid = ?", String.class, vm));
        // a null description leaves the stored one
        assertTrue(((APIEvent) send(updateInstance(g, vm, null))).isSuccess());
        assertEquals("new", jdbc.queryForObject("select description from AutoScalingGroupInstanceVO where uuid = ?", String.class, vm));
    }

    @Test
    void deleteGroupActivityOfThisGroupOnly() throws Exception {
        String g = group(0, 5, 0);
        String other = group(0, 5, 0);
        // Two groups each get one activity row, inserted directly with status Successful.
        String a = Platform.getUuid();
        String b = Platform.getUuid();
        sql("insert into AutoScalingGroupActivityVO (uuid, scalingGroupUuid, status) values (?, ?, 'Successful')", a, g);
        sql("insert into AutoScalingGroupActivityVO (uuid, scalingGroupUuid, status) values (?, ?, 'Successful')", b, other);

        // Activity a belongs to g, so deleting it through g removes the row.
        assertTrue(((MessageReply) send(deleteActivity(g, a))).isSuccess());
        assertEquals(0, count("select count(*) from AutoScalingGroupActivityVO where uuid = ?", a));
        // another group's activity is not deleted through this group
        assertTrue(((MessageReply) send(deleteActivity(g, b))).isSuccess());
        // The reply was a success, yet b still exists, so success alone does not show whether a
        // row was deleted.
        assertEquals(1, count("select count(*) from AutoScalingGroupActivityVO where uuid = ?", b));
    }

    // ---- the branches and error paths they rest on ----

    @Test
    void forcedInstanceDeleteDestroysTheVmDirectly() throws Exception {
        String g = group(0, 5, 1);
        String vm = instance(g);
        DeleteAutoScalingGroupInstanceMsg msg = new DeleteAutoScalingGroupInstanceMsg();
        msg.setAutoScalingGroupUuid(g);
        msg.setInstanceUuid(vm);
        // forceDelete on the internal message must reach the same end state as the API delete: VM
        // Destroyed and record gone.
        msg.setForceDelete(true);
        assertTrue(((MessageReply) send(msg)).isSuccess());
        assertEquals("Destroyed", jdbc.queryForObject("select state from VmInstanceVO where uuid = ?", String.class, vm));
        assertEquals(0, count("select count(*) from AutoScalingGroupInstanceVO where uuid = ?", vm));
    }

    @Test
    void groupMessageErrors() throws Exception {
        String g = group(0, 5, 0);
        // a group that does not exist: an API message gets an error event, an internal one an error reply
        assertError(send(update(Platform.getUuid(), "x", null)));
        // Both the group and the activity uuids are fresh random values, so nothing matches
        // either.
        assertError(send(deleteActivity(Platform.getUuid(), Platform.getUuid())));

        // a state event other than enable/disable fails and keeps the state
        assertError(send(changeState(g, "pause")));
        // The state stays Enabled, the value a new group from group(...) starts with.
        assertEquals("Enabled", groupState(g));

        // a template that is not attached cannot be detached
        assertError(send(detach("t-" + Platform.getUuid(), g)));
        // The real ref to t-<g> is untouched and still counts one row.
        assertEquals(1, count("select count(*) from AutoScalingTemplateGroupRefVO where groupUuid = ?", g));
    }

    /** Both deletes are queued while the group exists; the one that runs second finds it gone and fails. */
    @Test
    void secondDeleteOfAGroupFailsThroughTheErrorHandler() throws Exception {
        String g = group(0, 5, 0);
        // Keeps the SyncTaskChain handed to the blocking task, so the test decides when the queue
        // moves on.
        AtomicReference<SyncTaskChain> held = new AtomicReference<>();
        // The task is submitted under the signature autoScalingGroup-<uuid>, which the test relies
        // on group messages sharing. Its run() never calls next(), so the queue stays blocked
        // until the test does.
        node.getContext().getBean(ThreadFacade.class).chainSubmit(new ChainTask(null) {
            public String getSyncSignature() {
                return "autoScalingGroup-" + g;
            }

            public String getName() {
                return "hold-" + g;
            }

            public void run(SyncTaskChain chain) {
                held.set(chain);
            }
        });
        // Waits until run() has started, so the queue is occupied before any delete arrives.
        await("the group's queue held", () -> held.get() != null);
        Message first = deleteGroup(g, DeletionMode.Permissive);
        Message second = deleteGroup(g, DeletionMode.Permissive);
        // Both sends return futures at once. Neither delete can run while the chain is held.
        CompletableFuture<Object> a = node.send(first);
        CompletableFuture<Object> b = node.send(second);
        // The half-second pause lets both messages reach the queue while the group still exists,
        // the situation the method comment describes.
        Thread.sleep(500);
        // Releasing the held chain lets the queued deletes run one after the other.
        held.get().next();

        APIEvent ea = (APIEvent) a.get(30, TimeUnit.SECONDS);
        APIEvent eb = (APIEvent) b.get(30, TimeUnit.SECONDS);
        // XOR requires exactly one success. Which send wins is deliberately not assumed.
        assertTrue(ea.isSuccess() ^ eb.isSuccess(), "exactly one delete succeeds");
        // The loser's code must be DELETE_RESOURCE_ERROR, compared as the enum's toString.
        assertEquals(SysErrors.DELETE_RESOURCE_ERROR.toString(), (ea.isSuccess() ? eb : ea).getError().getCode());
        // Whichever order they ran in, the group row is gone.
        assertEquals(0, count("select count(*) from AutoScalingGroupVO where uuid = ?", g));
    }

    @Test
    void templateDeletionBranches() throws Exception {
        // attached to no group: the detach step is skipped
        String free = Platform.getUuid();
        // This template is inserted with only a uuid and a name and no ref row, so there is
        // nothing to detach.
        sql("insert into AutoScalingTemplateVO (uuid, name) values (?, 'free')", free);
        assertTrue(((APIEvent) send(deleteTemplate(free))).isSuccess());
        assertEquals(0, count("select count(*) from AutoScalingTemplateVO where uuid = ?", free));

        // a detach that fails (its group is gone) fails the deletion and keeps the template
        String g = group(0, 5, 0);
        String t = "t-" + g;
        // The ref points at a random uuid with no group row, which makes that detach fail.
        sql("insert into AutoScalingTemplateGroupRefVO (templateUuid, groupUuid) values (?, ?)", t, Platform.getUuid());
        assertError(send(deleteTemplate(t)));
        // The failure stops the deletion before the template row goes, so t-<g> still counts 1.
        assertEquals(1, count("select count(*) from AutoScalingTemplateVO where uuid = ?", t));

        // a template that does not exist
        assertError(send(deleteTemplate(Platform.getUuid())));
    }

    @Test
    void groupInstanceErrors() throws Exception {
        String g = group(0, 5, 1);
        String other = group(0, 5, 1);
        // foreign is a real instance, but of the other group, so its uuid is valid while the group
        // is wrong.
        String foreign = instance(other);
        // an instance of another group is neither deleted nor updated through this one
        assertError(send(deleteInstance(g, foreign)));
        assertError(send(updateInstance(g, foreign, "new")));
        // Both refusals leave the VM Running and the description at old.
        assertEquals("Running", jdbc.queryForObject("select state from VmInstanceVO where uuid = ?", String.class, foreign));
        assertEquals("old", jdbc.queryForObject("select description from AutoScalingGroupInstanceVO where uuid = ?", String.class, foreign));

        // an instance whose VM cannot be destroyed stays in the group
        String lost = instance(g);
        // Removing the VM row leaves a group-instance record whose VM cannot be found, so
        // destroying it fails.
        sql("delete from VmInstanceVO where uuid = ?", lost);
        assertError(send(deleteInstance(g, lost)));
        // The record stays, so the count remains 1 rather than dropping to 0 as in
        // deleteGroupInstanceDestroysItsVm.
        assertEquals(1, count("select count(*) from AutoScalingGroupInstanceVO where uuid = ?", lost));
    }
}
