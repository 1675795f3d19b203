// Stand-in for CameraX's SynchronizedCaptureSession opener (stateCallback, executor,
// openCaptureSession).
package session;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class SessionCallbacks {
    public CameraCallback stateCallback;
    public final executors.SerialExecutor executor;

    public SessionCallbacks(executors.SerialExecutor executor) {
        this.executor = executor;
    }

    /** No camera service opens sessions here: the future fails. */
    public listenable.FutureHandle openCaptureSession(CameraDevice device, compat.SessionConfigBuilder config, List surfaces) {
        return new futures.ImmediateFailure(1, new UnsupportedOperationException("openCaptureSession"));
    }
}
