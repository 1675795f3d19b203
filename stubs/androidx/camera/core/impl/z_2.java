// Stand-in for CameraX's CameraCaptureResult under its minified name androidx.camera.core.impl.z_2.
package androidx.camera.core.impl;

public interface z_2 {
}
