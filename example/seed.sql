-- A host with room for four VMs, a group of zero to three VMs with its template, and no instance yet.
insert into HostVO (uuid, name, vmCapacity) values ('host1', 'host-1', 4);
insert into AutoScalingTemplateVO (uuid, name, imageUuid, instanceOfferingUuid, l3NetworkUuids)
    values ('template1', 'web', 'image1', 'offering1', 'l3-1');
insert into AutoScalingGroupVO (uuid, name, scalingResourceType, minResourceSize, maxResourceSize, removalPolicy, state)
    values ('group1', 'web-group', 'VmInstance', 0, 3, 'OldestInstance', 'Enabled');
insert into AutoScalingTemplateGroupRefVO (templateUuid, groupUuid) values ('template1', 'group1');
