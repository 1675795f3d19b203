package app.notification;

import app.metrix.state.NotificationConfig;
import app.metrix.state.StoredValue;

/**
 * A notification timestamp kept in the SDK storage ("notification_time", -1 when unset), written
 * through its delegated property (properties[0]) by app.dispatch.DispatchLambda kind 20.
 */
public final class NotificationCounter {
    /** The delegated properties, by name. */
    public static final String[] properties = {"notificationTime"};
    public final StoredValue store;

    public NotificationCounter(NotificationConfig storage) {
        this.store = storage.property("notification_time");
    }
}
