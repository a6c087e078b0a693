package org.fenlario.autoscaling.group.activity.action;

import java.util.List;

import org.fenlario.header.errorcode.ErrorCode;

/**
 * Outcome of removing instances from a group: the uuids of the instances removed, and the errors
 * of those that could not be.
 */
public class RemoveInstancesResult {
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
