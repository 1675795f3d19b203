// Stand-in for CameraX's OutputConfigurationCompat (impl = the platform-level config).
package compat;

import android.view.Surface;

public final class OutputConfig {
    public final Impl impl;

    public OutputConfig(Surface surface) {
        this.impl = new Impl(surface);
    }

    public static final class Impl {
        public final Surface surface;
        public String physicalCameraId;
        public long streamUseCase;

        Impl(Surface surface) {
            this.surface = surface;
        }

        /**
         * This is only stored, whereas CameraX sets it on the platform OutputConfiguration.
         */
        public void setStreamUseCase(long streamUseCase) {
            this.streamUseCase = streamUseCase;
        }
    }
}
