package app.metrix.notification;

import android.content.Context;

/**
 * Only context is required; the four string settings stay null until assigned.
 */
public final class NotificationConfig {

    public final Context context;
    public String smallIcon;
    public String channelName;
    public String channelId;
    public String soundUri;

    public NotificationConfig(Context context) {
        h6.i.f(context, "context");
        this.context = context;
    }
}
