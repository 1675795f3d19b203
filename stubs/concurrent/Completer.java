// Stand-in for CameraX's CallbackToFutureAdapter.Completer under a renamed name: completes the
// one future it belongs to. k0.h_2 is the minified name (b = set).
package concurrent;

import java.util.concurrent.Executor;

public class Completer {
    public final k0.k_2 future = new k0.k_2();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable exception) {
        return future.setException(exception);
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    /** Same as addCancellationListener. */
    public void addListener(Runnable listener, Executor executor) {
        addCancellationListener(listener, executor);
    }
}
