package ir.dorravo.notification.messages.downstream;

import com.squareup.moshi.Json;

/**
 * A downstream request (message type 34) to cancel a scheduled notification, named by the wrapper
 * id it was scheduled under. JSON form: {"wrapper_id": "..."}.
 */
public final class CancelNotificationMessage {
    @Json(name = "wrapper_id")
    public final String wrapperId;

    public CancelNotificationMessage(String wrapperId) {
        this.wrapperId = wrapperId;
    }
}
