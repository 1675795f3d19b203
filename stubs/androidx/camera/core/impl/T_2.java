// Stand-in for CameraX's CaptureConfig (a surfaces, b options, c template, d postview, e callbacks, f repeating surface, g tags, h capture result; i rotation and j JPEG quality options) under its minified name androidx.camera.core.impl.T_2.
package androidx.camera.core.impl;

import java.util.List;

public final class T_2 {
    public static final e_2 i = new e_2("camerax.core.captureConfig.rotation");
    public static final e_2 j = new e_2("camerax.core.captureConfig.jpegQuality");
    public final List a;
    public final x0_2 b;
    public final int c;
    public final boolean d;
    public final List e;
    public final boolean f;
    public final Q0_2 g;
    public final z_2 h;

    public T_2(List surfaces, x0_2 options, int template, boolean postviewEnabled, List callbacks, boolean useRepeatingSurface, Q0_2 tags, z_2 captureResult) {
        this.a = surfaces;
        this.b = options;
        this.c = template;
        this.d = postviewEnabled;
        this.e = callbacks;
        this.f = useRepeatingSurface;
        this.g = tags;
        this.h = captureResult;
    }
}
