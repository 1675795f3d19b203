/*
 * Runs work on a fixed pool of daemon threads; execute only hands each command to that pool.
 */
package app.threads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pool of daemon threads named "<name>-<n>" on which the SDK's scheduler work runs.
 */
public final class SchedulerType implements Executor {
    public final String name;
    public final ExecutorService executor;

    public SchedulerType(String name, int threads) {
        this.name = name;
        // The thread factory shares this counter, so threads are numbered from 1 as
        // "sdk-computation-1", "sdk-computation-2", and so on.
        AtomicInteger count = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM running once all other threads end.
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
