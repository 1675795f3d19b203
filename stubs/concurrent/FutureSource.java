// Stand-in: CameraX's ListenableFuture under a renamed name (see S2.c_2).
package concurrent;

public interface FutureSource extends S2.c_2 {
}
