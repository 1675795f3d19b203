// Stand-in for CameraX's CameraCaptureResultImageInfo: image info that carries the capture
// result.
package app.image;

import androidx.camera.core.impl.z_2;

public final class ImageWriterHolder implements app.retry.ImageReference {
    public final z_2 captureResult;

    public ImageWriterHolder(z_2 captureResult) {
        this.captureResult = captureResult;
    }
}
