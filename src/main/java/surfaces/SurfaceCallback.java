package surfaces;

import android.view.Surface;

import java.util.function.Consumer;

import media.SurfaceTransform;
import plugin.NotificationStore;

/**
 * Takes the outcome of a preview surface handed to the camera: the camera is done with the
 * surface, so it is released.
 */
public final class SurfaceCallback implements Consumer<Object> {
    public final NotificationStore host;
    public final Surface surface;
    public final SurfaceTransform transform;

    public SurfaceCallback(NotificationStore host, Surface surface, SurfaceTransform transform) {
        this.host = host;
        this.surface = surface;
        this.transform = transform;
    }

    @Override
    public void accept(Object result) {
        this.surface.release();
    }
}
