package org.fenlario.autoscaling.group.activity.action;

import java.util.List;

import org.fenlario.header.errorcode.ErrorCode;

/**
 * Outcome of adding instances to a group: the uuids of the instances kept, and the errors of
 * those that failed. Errors alone do not fail the action.
 */
public class CreateInstancesResult {
    private List<String> instanceUuids;
    private List<ErrorCode> errorCodes;

    public List<String> getInstanceUuids() {
        return instanceUuids;
    }

    public void setInstanceUuids(List<String> instanceUuids) {
        this.instanceUuids = instanceUuids;
    }

    public List<ErrorCode> getErrorCodes() {
        return errorCodes;
    }

    public void setErrorCodes(List<ErrorCode> errorCodes) {
        this.errorCodes = errorCodes;
    }
}
