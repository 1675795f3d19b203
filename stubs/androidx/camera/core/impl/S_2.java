// Stand-in for CameraX's CaptureConfig.Builder (b = addCameraCaptureCallback, c(options) = addImplementationOptions, e = build) under its minified name androidx.camera.core.impl.S_2.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class S_2 {
    public final Set a = new HashSet();
    public r0_2 options = r0_2.e();
    public int c = -1;
    public boolean d;
    public final ArrayList callbacks = new ArrayList();
    public boolean f;
    public Q0_2 g = t0_2.a();
    public z_2 h;

    public S_2() {
    }

    public S_2(T_2 config) {
        a.addAll(config.a);
        options = r0_2.P(config.b);
        c = config.c;
        d = config.d;
        callbacks.addAll(config.e);
        f = config.f;
        g = new t0_2(new java.util.HashMap(config.g.a));
    }

    /**
     * Adds a callback even when it is already present, unlike CameraX's builder, which skips one
     * it already holds.
     */
    public void b(Object cameraCaptureCallback) {
        callbacks.add(cameraCaptureCallback);
    }

    public void c(core.ConfigHolder implementationOptions) {
        options.options.putAll(implementationOptions.config.options);
    }

    public T_2 e() {
        return new T_2(new ArrayList(a), x0_2.b(options), c, d, new ArrayList(callbacks), f, new Q0_2(new java.util.HashMap(g.a)), h);
    }
}
