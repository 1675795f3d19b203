/*
 * Creates two shared named schedulers once, in the static initializer: computation over the
 * SchedulerProvider's computation executor, and io over a fixed pool of two threads.
 */
package app.runtime;

import app.threads.SchedulerProvider;
import app.threads.SchedulerType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o4.j_2;

public abstract class Schedulers {

    public static final NamedScheduler computation;
    public static final NamedScheduler io;

    static  {
        SchedulerType computationExecutor = SchedulerProvider.computation;

        j_2 computationAdapter = new j_2(computationExecutor);
        computation = new NamedScheduler("computation thread", computationAdapter);

        ExecutorService ioExecutor = Executors.newFixedThreadPool(2);
        io = new NamedScheduler("io thread", new j_2(ioExecutor));
    }
}
