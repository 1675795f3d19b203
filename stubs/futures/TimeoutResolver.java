// Stand-in for CameraX's timeout future resolver: the completer takes the input future's outcome,
// or fails with a TimeoutException once timeoutMillis pass on the scheduler.
package futures;

import concurrent.Completer;
import concurrent.CompleterFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Takes the input future's outcome, or a TimeoutException if the scheduler is a
 * ScheduledExecutorService; with any other scheduler no timeout is armed, while CameraX takes a
 * ScheduledExecutorService outright and arms it there.
 */
public class TimeoutResolver implements concurrent.Resolver {
    public final CompleterFuture input;
    public final Executor scheduler;
    public final long timeoutMillis;
    public final int kind;

    public TimeoutResolver(CompleterFuture input, Executor scheduler, long timeoutMillis, int kind) {
        this.input = input;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        input.addListener(() -> {
            if (input.getException() != null) {
                completer.setException(input.getException());
            } else {
                completer.set(input.getNow());
            }
        }, Runnable::run);
        if (scheduler instanceof ScheduledExecutorService) {
            ((ScheduledExecutorService) scheduler).schedule(
                    () -> completer.setException(new TimeoutException("Future[" + input + "] is not done within " + timeoutMillis + " ms.")),
                    timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return "TimeoutFuture[" + input + "]";
    }
}
