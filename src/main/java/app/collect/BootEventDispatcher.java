package app.collect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import logging.Logging;

/**
 * The SDK's work thread: tasks (Function0) posted here run one after another, in order, off the
 * caller's thread. A task that throws is logged and the next one runs.
 */
public final class BootEventDispatcher {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "sdk-worker");
        thread.setDaemon(true);
        return thread;
    });

    private BootEventDispatcher() {
    }

    public static void dispatch(Object task) {
        executor.execute(() -> {
            try {
                if (task instanceof Function0) {
                    ((Function0<?>) task).invoke();
                } else {
                    ((Runnable) task).run();
                }
            } catch (Throwable e) {
                Logging.logger.error("SDK", "Unhandled error in SDK task", e);
            }
        });
    }
}
