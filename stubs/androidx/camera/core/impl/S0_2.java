// Stand-in for CameraX's timeout-bounded retry policy (timeout, delegate) under its minified name androidx.camera.core.impl.S0_2.
package androidx.camera.core.impl;

public final class S0_2 {
    public final long timeoutMillis;
    public final L_2 delegate;

    public S0_2(long timeoutMillis, L_2 delegate) {
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }
}
