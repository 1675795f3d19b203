/*
 * Wraps times in Duration values. now and toDuration count milliseconds, while of and period count
 * whole days with identical code. For example, period(7) holds 7 in TimeUnit.DAYS.
 */
package app.collect;

import java.util.concurrent.TimeUnit;

import time.Duration;

/** Current time and day-based periods as Duration values. */
public final class TimeProvider {
    private TimeProvider() {
    }

    public static Duration now() {
        return new Duration(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public static Duration toDuration(long millis) {
        return new Duration(millis, TimeUnit.MILLISECONDS);
    }

    public static Duration of(long days) {
        return new Duration(days, TimeUnit.DAYS);
    }

    public static Duration period(long days) {
        return new Duration(days, TimeUnit.DAYS);
    }
}
