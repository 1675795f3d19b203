// Stand-in for CameraX's StreamSharing capture coordinator (callback may be null until the
// pipeline is ready).
package capture;

public final class CaptureCoordinator {
    public pipeline.TaskCallback callback;
}
