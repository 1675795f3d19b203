// Stand-in for CameraX's ImageReaderProxy under its minified name androidx.camera.core.impl.m0_2.
package androidx.camera.core.impl;

public interface m0_2 {
    D.o0_2 acquireLatestImage();
}
