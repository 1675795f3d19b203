// Stand-in for CameraX's session state callbacks (kind 1 adapts a list of callbacks, kind 2
// combines a list of entries).
package session;

import java.util.List;

public final class CameraCallback extends CallbackEntry {
    public final int kind;
    public final List callbacks;

    public CameraCallback(int kind, List callbacks) {
        this.kind = kind;
        this.callbacks = callbacks;
    }
}
