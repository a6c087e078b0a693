// Stand-in of the management node: the general error codes.
package org.fenlario.header.errorcode;

public enum SysErrors {
    OPERATION_ERROR,
    INTERNAL_ERROR,
    DELETE_RESOURCE_ERROR
}
