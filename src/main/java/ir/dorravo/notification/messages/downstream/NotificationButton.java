package ir.dorravo.notification.messages.downstream;

import action.NotificationAction;

import com.squareup.moshi.JsonClass;

/**
 * One button of a notification (or of a popup dialog): its id, label, icon and the action run
 * when it is tapped. JSON form: see NotificationButtonJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class NotificationButton {
    public final String id;
    public final String text;
    public final String iconUrl;
    public final NotificationAction action;

    public NotificationButton(String id, String text, String iconUrl, NotificationAction action) {
        this.id = id;
        this.text = text;
        this.iconUrl = iconUrl;
        this.action = action;
    }
}
