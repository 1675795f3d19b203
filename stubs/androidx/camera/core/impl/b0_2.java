// Stand-in for CameraX's DeferrableSurface under its minified name androidx.camera.core.impl.b0_2.
package androidx.camera.core.impl;

public class b0_2 {
}
