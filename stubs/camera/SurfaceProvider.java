// Stand-in for CameraX's Preview.SurfaceProvider; a camera calls configureSurface, which hands on
// to onSurfaceRequested.
package camera;

public interface SurfaceProvider extends app.retry.RetryListener {
    void onSurfaceRequested(SurfaceRequest request);

    @Override
    default void configureSurface(app.retry.SurfaceRequestInfo request) {
        onSurfaceRequested((SurfaceRequest) request);
    }
}
