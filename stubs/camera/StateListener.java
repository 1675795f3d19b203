// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener.
package camera;

public interface StateListener {
    void onStateChanged(StateInfo stateInfo);
}
