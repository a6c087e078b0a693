// Stand-in of the management node: what a cascade does to volumes.
package org.fenlario.compute.volume;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.cascade.CascadeExtensionPoint;
import org.fenlario.core.db.SQL;
import org.fenlario.header.core.Completion;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.volume.VolumeDeletionStruct;
import org.fenlario.header.volume.VolumeVO;

/**
 * "deletion.delete" removes the volumes in the context (VolumeDeletionStructs); every other
 * action has nothing to do here and succeeds.
 */
public class VolumeCascadeExtension implements CascadeExtensionPoint {
    @Override
    public String getCascadeResourceName() {
        return VolumeVO.class.getSimpleName();
    }

    @Override
    public void asyncCascade(String action, String issuer, List ctx, Completion completion) {
        if ("deletion.delete".equals(action)) {
            try {
                for (Object item : ctx) {
                    SQL.New(VolumeVO.class)
                            .eq(ResourceVO_.uuid, ((VolumeDeletionStruct) item).getInventory().getUuid())
                            .delete();
                }
            } catch (RuntimeException e) {
                completion.fail(Platform.inerr("cannot delete the volumes: %s", e.getMessage()));
                return;
            }
        }
        completion.success();
    }
}
