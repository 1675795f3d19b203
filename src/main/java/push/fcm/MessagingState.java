/*
 * Mutable holder of a Context and a NotificationConfig, together with the messaging ComponentHost
 * and a started flag. FcmTokenStore and TokenRefreshCallback check these before asking
 * FirebaseMessaging for a token.
 */
package push.fcm;

import android.content.Context;
import components.ComponentHost;
import app.metrix.notification.NotificationConfig;
import kotlin.jvm.internal.Intrinsics;

public final class MessagingState {
    public final Context context;
    public final NotificationConfig appManifest;
    /**
     * started begins false and messaging null, and nothing in this class changes them. While
     * either holds, requestToken reports UNAVAILABLE.
     */
    public boolean started;
    public ComponentHost messaging;

    public MessagingState(Context context, NotificationConfig appManifest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appManifest, "appManifest");
        this.context = context;
        this.appManifest = appManifest;
    }
}
