package push.fcm;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingHolder {
    public final MessagingComponents messaging;

    /**
     * A null components object is rejected here, so messaging is never null afterwards.
     */
    public MessagingHolder(MessagingComponents fcmMessaging) {
        Intrinsics.checkNotNullParameter(fcmMessaging, "fcmMessaging");
        this.messaging = fcmMessaging;
    }

    /** The messaging components under the name DispatchTask kind 17 reads. */
    public MessagingComponents getHandler() {
        return messaging;
    }
}
