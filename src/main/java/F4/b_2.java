package F4;

import android.util.Log;

/** The SDK log levels under their minified name (android.util.Log priorities). */
public enum b_2 {
    DEBUG(Log.DEBUG),
    ERROR(Log.ERROR);

    public final int priority;

    b_2(int priority) {
        this.priority = priority;
    }
}
