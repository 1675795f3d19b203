// Stand-in for CameraX's SurfaceRequest: the request a camera hands to a surface provider (see
// app.retry.SurfaceRequestInfo).
package camera;

import android.util.Size;

public final class SurfaceRequest extends app.retry.SurfaceRequestInfo {
    public SurfaceRequest(Size resolution) {
        super(resolution, app.retry.RetryConfig.SDR, 0);
    }
}
