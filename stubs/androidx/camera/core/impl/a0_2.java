// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException under its minified name androidx.camera.core.impl.a0_2.
package androidx.camera.core.impl;

public final class a0_2 extends Exception {
    public final b0_2 surface;

    public a0_2(String message, b0_2 surface) {
        super(message);
        this.surface = surface;
    }
}
