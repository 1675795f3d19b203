// Stand-in: CameraX's ListenableFuture under a renamed name (see S2.c_2).
package async;

public interface CaptureResultFuture extends S2.c_2 {
}
