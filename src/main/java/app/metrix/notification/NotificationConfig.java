/*
 * Holds the context that notification settings need, along with mutable small icon, channel name,
 * channel id and sound URI strings. Only the context is required, and it must not be null.
 */
package app.metrix.notification;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationConfig {

    public final Context context;
    public String smallIcon;
    public String channelName;
    public String channelId;
    public String soundUri;

    public NotificationConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
