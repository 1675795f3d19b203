// Stand-in for CameraX's Camera2CaptureRequestBuilder: builds a capture request from a capture
// config on the device, with the config's surfaces as targets.
package capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.T_2;

public final class CaptureRequestFactory {
    private CaptureRequestFactory() {
    }

    public static CaptureRequest build(T_2 captureConfig, CameraDevice device, Object captureOptions) throws CameraAccessException {
        if (device == null) {
            return null;
        }
        int template = captureConfig.c == -1 ? CameraDevice.TEMPLATE_PREVIEW : captureConfig.c;
        CaptureRequest.Builder builder = device.createCaptureRequest(template);
        for (Object surface : captureConfig.a) {
            if (surface instanceof android.view.Surface) {
                builder.addTarget((android.view.Surface) surface);
            }
        }
        return builder.build();
    }
}
