// Stand-in of the management node: uuids and error codes.
package org.fenlario.core;

import java.util.UUID;

import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.errorcode.SysErrors;

public class Platform {
    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static ErrorCode err(Enum code, String fmt, Object... args) {
        String details = args == null || args.length == 0 ? fmt : String.format(fmt, args);
        return new ErrorCode(code.toString(), code.toString().toLowerCase().replace('_', ' '), details);
    }

    public static ErrorCode operr(String fmt, Object... args) {
        return err(SysErrors.OPERATION_ERROR, fmt, args);
    }

    public static ErrorCode inerr(String fmt, Object... args) {
        return err(SysErrors.INTERNAL_ERROR, fmt, args);
    }

    /**
     * An operation error caused by the first error of the list, if it holds any.
     */
    public static ErrorCode multiErr(ErrorCodeList errs, String fmt, Object... args) {
        ErrorCode error = operr(fmt, args);
        if (errs != null && !errs.getCauses().isEmpty()) {
            error.setCause(errs.getCauses().get(0));
        }
        return error;
    }
}
