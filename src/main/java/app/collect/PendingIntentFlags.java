package app.collect;

import android.app.PendingIntent;
import android.os.Build;

/** PendingIntent flags and keys of the notification module's alarms. */
public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    /** Replace the extras of an existing PendingIntent; immutable where the platform asks for it. */
    public static int defaultFlags() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    /**
     * The wrapper id a notification message is scheduled under: its message id. A cancel message
     * names the same id, and the alarm's request code is its hash.
     */
    public static String wrapperId(String messageId) {
        return messageId;
    }
}
