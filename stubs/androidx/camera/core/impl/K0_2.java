// Stand-in for CameraX's SessionConfig (a outputs, d session state callbacks, g repeating capture config, h session type, i input configuration) under its minified name androidx.camera.core.impl.K0_2.
package androidx.camera.core.impl;

import android.hardware.camera2.params.InputConfiguration;

import java.util.List;

public final class K0_2 {
    public final List a;
    public final List d;
    public final T_2 g;
    public final int h;
    public final InputConfiguration i;

    public K0_2(List outputs, List stateCallbacks, T_2 captureConfig, int sessionType, InputConfiguration inputConfiguration) {
        this.a = outputs;
        this.d = stateCallbacks;
        this.g = captureConfig;
        this.h = sessionType;
        this.i = inputConfiguration;
    }
}
