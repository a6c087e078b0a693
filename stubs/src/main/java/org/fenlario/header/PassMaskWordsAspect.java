// Stand-in of the management node: the mask-words aspect, with no words to mask.
package org.fenlario.header;

import org.fenlario.core.thread.ChainTask;

public class PassMaskWordsAspect {
    private static final PassMaskWordsAspect INSTANCE = new PassMaskWordsAspect();

    public static PassMaskWordsAspect aspectOf() {
        return INSTANCE;
    }

    public void ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(ChainTask task) {
    }
}
