// Stand-in for CameraX's encoder-surface dispatch task (kind 2: hand the surface to the
// callback).
package encoder;

import android.view.Surface;

public final class SurfaceDispatch implements Runnable {
    public final Object callback;
    public final int kind;
    public final Surface surface;

    public SurfaceDispatch(Object callback, int kind, Surface surface) {
        this.callback = callback;
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public void run() {
    }
}
