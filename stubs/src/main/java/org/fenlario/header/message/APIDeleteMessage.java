// Stand-in of the management node: an API message that deletes a resource.
package org.fenlario.header.message;

public abstract class APIDeleteMessage extends APIMessage {
    public enum DeletionMode {
        Permissive,
        Enforcing
    }

    private DeletionMode deletionMode = DeletionMode.Permissive;

    public DeletionMode getDeletionMode() {
        return deletionMode;
    }

    public void setDeletionMode(DeletionMode deletionMode) {
        this.deletionMode = deletionMode;
    }
}
