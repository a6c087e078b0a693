/*
 * Handles the metric-data reply used to pick which group instances to remove, then answers the
 * pending removal-target request. The constructor captures the group's instance uuids and the
 * request, whose size says how many to pick. run applies the thread-context and async-backup
 * aspects before run_aroundBody0. That body prefers instances found in the returned datapoints and
 * fills any shortfall from the group's list. On a failed reply it returns the error, and on an
 * empty metric reply it takes the head of the list.
 */
package org.fenlario.autoscaling.group;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.fenlario.autoscaling.group.instance.GetRemoveTargetInstanceListReply;
import org.fenlario.autoscaling.group.instance.vm.GetRemoveTargetVmInstanceListMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.zwatch.api.GetMetricDataReply;
import org.fenlario.zwatch.datatype.Datapoint;
import org.fenlario.zwatch.namespace.VmNamespace;

class AutoScalingGroupBase$37 extends CloudBusCallBack {
	final AutoScalingGroupBase group;
	private final GetRemoveTargetInstanceListReply reply;
	private final GetRemoveTargetVmInstanceListMsg msg;
	private final List vmInstanceUuids;

	AutoScalingGroupBase$37(AutoScalingGroupBase base, AsyncBackup backup, AsyncBackup[] backups, GetRemoveTargetInstanceListReply reply, GetRemoveTargetVmInstanceListMsg msg, List vmInstanceUuids) {
		super(backup, backups);
		this.group = base;
		this.reply = reply;
		this.msg = msg;
		this.vmInstanceUuids = vmInstanceUuids;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// woven advice: restore the thread context, then run the body under the async-backup wrapper
	public void run(MessageReply r) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AutoScalingGroupBase$37$AjcClosure1(new Object[]{this, r}));
	}

	static final void run_aroundBody0(AutoScalingGroupBase$37 callback, MessageReply r) {
		if (!r.isSuccess()) {
			callback.reply.setError(r.getError());
			callback.group.bus.reply(callback.msg, callback.reply);
		} else {
			GetMetricDataReply rly = (GetMetricDataReply)r;
			// Picks in datapoint order; the HashSet drops repeat datapoints for one VM, and the
			// label check skips VMs outside the group's list.
			List datapoints = rly.getDatas();
			if (datapoints != null && !datapoints.isEmpty()) {
				HashSet result = new HashSet();
				Iterator iterator = datapoints.iterator();

				while(iterator.hasNext()) {
					Datapoint datapoint = (Datapoint)iterator.next();
					String vmUuid = datapoint.getLabels().get(VmNamespace.LabelNames.VMUuid.toString());
					if (callback.vmInstanceUuids.contains(vmUuid)) {
						result.add(vmUuid);
					}

					// Stops once the requested count is reached. For example, size 2 with
					// datapoints for A, A, Z and group list [A, B, C] leaves {A} here, since Z is
					// not in the group.
					if (result.size() == callback.msg.getSize()) {
						break;
					}
				}

				// not enough instances with load data, fill up from the group's instances
				if (result.size() < callback.msg.getSize()) {
					// The fill walks the group's list in order and the set ignores uuids already
					// picked, so the example above adds B and ends with {A, B}.
					iterator = callback.vmInstanceUuids.iterator();

					while(iterator.hasNext()) {
						String vmUuid = (String)iterator.next();
						AutoScalingGroupBase.logger.warn(String.format("No load data for each instance in the autoScalingGroup[uuid=%s] was found, and the deleted instance was randomly selected.", callback.group.self.getUuid()));
						result.add(vmUuid);
						if (result.size() == callback.msg.getSize()) {
							break;
						}
					}
				}

				// Copying the set into a list means the reply order follows the HashSet, not the
				// datapoint order.
				callback.reply.setResult(new ArrayList(result));
				callback.group.bus.reply(callback.msg, callback.reply);
			} else {
				AutoScalingGroupBase.logger.warn(String.format("The vmInstance load data in the autoScalingGroup[uuid=%s] was not found, and the deleted instance was randomly selected.", callback.group.self.getUuid()));
				// Without any datapoints, the first size uuids of the group list are returned.
				callback.reply.setResult(callback.vmInstanceUuids.subList(0, callback.msg.getSize()));
				callback.group.bus.reply(callback.msg, callback.reply);
			}
		}
	}
}
