// Stand-in for CameraX's default retry policy (timeout, kind) under its minified name androidx.camera.core.impl.M_2.
package androidx.camera.core.impl;

public final class M_2 {
    public final long timeoutMillis;
    public final int kind;

    public M_2(long timeoutMillis, int kind) {
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }
}
