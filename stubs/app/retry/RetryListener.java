// Stand-in for CameraX's Preview.SurfaceProvider under a renamed name (camera.SurfaceProvider
// is the same interface).
package app.retry;

public interface RetryListener {
    void configureSurface(SurfaceRequestInfo request);
}
