// Stand-in for CameraX's CameraXExecutors: the listener executor runs on the caller's thread,
// the task executor is a small shared pool.
package app.collect;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static final Executor TASKS = Executors.newCachedThreadPool();

    private ExecutorProvider() {
    }

    public static Executor listenerExecutor() {
        return Runnable::run;
    }

    public static Executor taskExecutor() {
        return TASKS;
    }
}
