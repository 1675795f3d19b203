package util;

import java.lang.ref.WeakReference;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True when the reference holds nothing (the activity is gone or was never set). */
    public static boolean isNull(WeakReference<?> reference) {
        return reference == null || reference.get() == null;
    }
}
