// Stand-in of the management node: completion of one step of a While.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public interface WhileCompletion extends AsyncBackup {
    void done();

    void addError(ErrorCode error);
}
