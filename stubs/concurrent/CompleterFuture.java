// Stand-in for the future that CameraX's CallbackToFutureAdapter hands out (its SafeFuture):
// completed once, by value or by exception; listeners run on their executor once it is done.
package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CompleterFuture implements async.CaptureResultFuture, listenable.FutureHandle, FutureSource {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable exception;

    public boolean set(Object value) {
        return complete(value, null);
    }

    public boolean setException(Throwable exception) {
        return complete(null, exception);
    }

    private boolean complete(Object value, Throwable exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.exception = exception;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable onExecutor = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    public synchronized boolean isDone() {
        return done;
    }

    /** The value once done without exception, otherwise null. */
    public synchronized Object getNow() {
        return value;
    }

    /** The exception once failed, otherwise null. */
    public synchronized Throwable getException() {
        return exception;
    }
}
