package P5;

import java.util.concurrent.TimeUnit;

import time.Duration;

/**
 * The SDK's time amount under its minified name (a = value, b = unit): the same value as
 * time.Duration, which gives its text.
 */
public final class j_2 {
    public final long a;
    public final TimeUnit b;

    public j_2(long a, TimeUnit b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return new Duration(a, b).toString();
    }
}
