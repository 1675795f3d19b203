// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener under its minified name androidx.camera.core.impl.l0_2.
package androidx.camera.core.impl;

public interface l0_2 {
    void d(m0_2 imageReader);
}
