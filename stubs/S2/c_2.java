// Stand-in for CameraX's ListenableFuture under its minified name S2.c_2. The renamed names
// async.CaptureResultFuture, listenable.FutureHandle and concurrent.FutureSource extend it;
// concurrent.CompleterFuture is the one implementation.
package S2;

public interface c_2 {
}
