// Stand-in for CameraX's Camera2ImplConfig under a renamed name (app.options.Camera2Option is
// the same class): options keyed by capture-request keys.
package options;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.e_2;
import androidx.camera.core.impl.x0_2;

public final class CaptureOptions extends core.ConfigHolder {
    public static final String OPTION_PREFIX = "camera2.captureRequest.option.";
    public static final e_2 SESSION_CAMERA_ID = new e_2("camera2.cameraCaptureSession.physicalCameraId");

    public CaptureOptions(x0_2 config) {
        super(config);
    }

    public static e_2 optionFor(CaptureRequest.Key<?> key) {
        return new e_2(OPTION_PREFIX + key.getName());
    }
}
