// Stand-in for CameraX's SurfaceRequest.TransformationInfo (prefersYuv: the camera can give YUV).
package camera;

public final class StateInfo {
    public final boolean prefersYuv;

    public StateInfo(boolean prefersYuv) {
        this.prefersYuv = prefersYuv;
    }
}
