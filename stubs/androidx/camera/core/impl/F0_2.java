// Stand-in for CameraX's SessionConfig.Builder (b = its capture config builder) under its minified name androidx.camera.core.impl.F0_2.
package androidx.camera.core.impl;

public final class F0_2 {
    public final S_2 b = new S_2();
}
