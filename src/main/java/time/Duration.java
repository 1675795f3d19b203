package time;

import java.util.concurrent.TimeUnit;

/** An amount of time (or a point in time as time since the epoch) with its unit. */
public final class Duration {
    public final long value;
    public final TimeUnit timeUnit;
    public final long millis;

    public Duration(long value, TimeUnit timeUnit) {
        this.value = value;
        this.timeUnit = timeUnit;
        this.millis = timeUnit.toMillis(value);
    }

    public long toMillis() {
        return millis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && ((Duration) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return String.valueOf(millis);
    }
}
