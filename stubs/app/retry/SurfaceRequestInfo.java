// Stand-in for CameraX's SurfaceRequest under a renamed name (camera.SurfaceRequest is the class
// a camera makes): the resolution wanted, and provideSurface, which hands the surface over; the
// result listener hears once the camera is done with it.
package app.retry;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class SurfaceRequestInfo {
    public final Size resolution;
    public final RetryConfig outputConfig;
    public final int encoderMode;
    public volatile Surface surface;
    private Executor resultExecutor;
    private Consumer resultListener;

    public SurfaceRequestInfo(Size resolution, RetryConfig outputConfig, int encoderMode) {
        this.resolution = resolution;
        this.outputConfig = outputConfig;
        this.encoderMode = encoderMode;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
        synchronized (this) {
            if (this.surface != null) {
                throw new IllegalStateException("A surface was already provided");
            }
            this.surface = surface;
            this.resultExecutor = executor;
            this.resultListener = resultListener;
        }
    }

    /** The camera is done with the provided surface: the result listener gets the surface. */
    public void release() {
        Surface provided;
        Executor executor;
        Consumer listener;
        synchronized (this) {
            provided = surface;
            executor = resultExecutor;
            listener = resultListener;
            resultListener = null;
        }
        if (listener != null) {
            executor.execute(() -> listener.accept(provided));
        }
    }
}
