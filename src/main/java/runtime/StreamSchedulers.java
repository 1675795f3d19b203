package runtime;

import app.runtime.Schedulers;

import io.reactivex.Scheduler;

/** The SDK's default stream scheduler under the name the foreground observer uses: Schedulers.computation. */
public final class StreamSchedulers {
    public static final Scheduler DEFAULT = Schedulers.computation;

    private StreamSchedulers() {
    }
}
