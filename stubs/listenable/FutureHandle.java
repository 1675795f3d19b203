// Stand-in: CameraX's ListenableFuture under a renamed name (see S2.c_2).
package listenable;

public interface FutureHandle extends S2.c_2 {
}
