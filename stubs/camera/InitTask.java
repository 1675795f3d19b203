// Stand-in for CameraX's initialisation step (CameraX.initAndRetryRecursively): completes the
// completer once the camera set-up is done.
package camera;

import android.content.Context;

import java.util.concurrent.Executor;

public final class InitTask implements Runnable {
    public final CameraInitializer initializer;
    public final Context context;
    public final Executor executor;
    public final int attempt;
    public final concurrent.Completer completer;
    public final long startMillis;

    public InitTask(CameraInitializer initializer, Context context, Executor executor, int attempt, concurrent.Completer completer, long startMillis) {
        this.initializer = initializer;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startMillis = startMillis;
    }

    @Override
    public void run() {
        // Completes at once with null, while CameraX first initialises the camera and retries
        // failed attempts.
        completer.set(null);
    }
}
