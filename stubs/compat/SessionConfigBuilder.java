// Stand-in for CameraX's SessionConfigurationCompat (config = the settable part).
package compat;

import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public final class SessionConfigBuilder {
    public final int sessionType;
    public final List outputs;
    public final Executor executor;
    public final session.CaptureCallbackAdapter stateCallback;
    public final Config config = new Config();

    public SessionConfigBuilder(int sessionType, List outputs, Executor executor, session.CaptureCallbackAdapter stateCallback) {
        this.sessionType = sessionType;
        this.outputs = outputs;
        this.executor = executor;
        this.stateCallback = stateCallback;
    }

    /**
     * The setters only store values, while CameraX also writes them into the wrapped platform
     * SessionConfiguration.
     */
    public static final class Config {
        public InputConfig inputConfiguration;
        public CaptureRequest sessionParameters;

        public void setInputConfiguration(InputConfig inputConfiguration) {
            this.inputConfiguration = inputConfiguration;
        }

        public void setSessionParameters(CaptureRequest sessionParameters) {
            this.sessionParameters = sessionParameters;
        }
    }
}
