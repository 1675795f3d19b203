// Stand-in for CameraX's camera provider init retry policy with a timeout under its minified name androidx.camera.core.impl.L_2.
package androidx.camera.core.impl;

public final class L_2 {
    public final long timeoutMillis;

    public L_2(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
