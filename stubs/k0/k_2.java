// Stand-in for CameraX's SafeFuture under its minified name k0.k_2. T is the resolvable future
// (here the future itself) and a(listener, executor) adds a listener.
package k0;

import java.util.concurrent.Executor;

public final class k_2 extends concurrent.CompleterFuture {
    public final k_2 T = this;

    public final void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
