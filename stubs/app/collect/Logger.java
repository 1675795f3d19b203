// Stand-in for CameraX's Logger: writes to android.util.Log.
package app.collect;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /**
     * Always logs here, unlike CameraX's Logger, which first checks a minimum level.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
