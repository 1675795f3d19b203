// Stand-in for CameraX's SessionConfig.OutputConfig (a = its surface) under its minified name androidx.camera.core.impl.j_2.
package androidx.camera.core.impl;

public final class j_2 {
    public final b0_2 a;

    public j_2(b0_2 surface) {
        this.a = surface;
    }
}
