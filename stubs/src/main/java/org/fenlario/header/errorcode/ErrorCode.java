// Stand-in of the management node: an error, with the error that caused it.
package org.fenlario.header.errorcode;

import org.fenlario.utils.gson.JSONObjectUtil;

public class ErrorCode {
    private String code;
    private String description;
    private String details;
    private ErrorCode cause;

    public ErrorCode() {
    }

    public ErrorCode(String code, String description, String details) {
        this.code = code;
        this.description = description;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public String getDetails() {
        return details;
    }

    public void setCause(ErrorCode cause) {
        this.cause = cause;
    }

    /**
     * The details (or else the description), followed by those of the causes.
     */
    public String getReadableDetails() {
        String text = details != null ? details : description;
        return cause == null ? text : text + ", because " + cause.getReadableDetails();
    }

    public ErrorCode withCause(ErrorCode cause) {
        // an error is never its own cause, so the JSON has no cycle
        if (cause != this) {
            this.cause = cause;
        }
        return this;
    }

    @Override
    public String toString() {
        return JSONObjectUtil.toJsonString(this);
    }
}
