/*
 * Converts a downstream notification message between JSON and NotificationMessage. fromJson reads
 * the whole value into nested maps and lists, and fromMap builds the message from them. It reuses
 * NotificationButtonJsonAdapter.fromMap for each button and calls itself for the follow-up. toMap
 * walks the same fields back into an ordered map that toJson writes with the Object adapter.
 * Actions go through Moshi's NotificationAction adapter in both directions.
 */
package ir.dorravo.notification.messages.downstream;

import action.NotificationAction;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON form of a NotificationMessage (only "message_id" is required):
 * <pre>
 * {"message_id": "...", "title": "...", "content": "...", "big_title": "...", "big_content": "...",
 *  "summary": "...", "ticker": "...", "small_icon": "drawable name", "icon": "url", "image": "url",
 *  "background_image": "url", "dialog_icon": "url", "sound": "url", "channel_id": "...",
 *  "led_color": "#RRGGBB", "priority": -2..2, "auto_cancel": true, "ongoing": false,
 *  "buttons": [{NotificationButton}], "action": {NotificationAction}, "dismiss_action": {...},
 *  "badge": 1, "wake_screen": false, "scheduled_time": epoch millis, "follow_up": {NotificationMessage}}
 * </pre>
 */
public final class NotificationMessageJsonAdapter extends JsonAdapter<NotificationMessage> {
    private final JsonAdapter<Object> anyAdapter;
    private final JsonAdapter<NotificationAction> actionAdapter;
    /**
     * A direct instance rather than a Moshi adapter, so its package-visible fromMap and toMap can
     * be called on maps already read.
     */
    private final NotificationButtonJsonAdapter buttonAdapter;

    public NotificationMessageJsonAdapter(Moshi moshi) {
        this.anyAdapter = moshi.adapter(Object.class);
        this.actionAdapter = moshi.adapter(NotificationAction.class);
        this.buttonAdapter = new NotificationButtonJsonAdapter(moshi);
    }

    @Override
    public NotificationMessage fromJson(JsonReader reader) throws IOException {
        Object value = reader.readJsonValue();
        // A JSON null or any other non-object is rejected, so fromJson never returns null.
        if (!(value instanceof Map)) {
            throw new JsonDataException("Expected a notification message object at " + reader.getPath());
        }
        return fromMap((Map<?, ?>) value);
    }

    private NotificationMessage fromMap(Map<?, ?> json) {
        String messageId = DownstreamJson.string(json, "message_id");
        // message_id is the only key whose absence fails the whole read.
        if (messageId == null) {
            throw new JsonDataException("Required value 'messageId' (JSON name 'message_id') missing");
        }
        List<NotificationButton> buttons = new ArrayList<>();
        Object buttonList = json.get("buttons");
        // A missing or null "buttons" gives an empty list, never null. A non-list value, any entry
        // that is not an object, or a button without text fails the whole message. For example,
        // "buttons": [{"text": "Open"}] gives one button.
        if (buttonList instanceof List) {
            for (Object button : (List<?>) buttonList) {
                if (!(button instanceof Map)) {
                    throw new JsonDataException("Expected a button object in 'buttons'");
                }
                buttons.add(buttonAdapter.fromMap((Map<?, ?>) button));
            }
        } else if (buttonList != null) {
            throw new JsonDataException("Expected a list for 'buttons'");
        }
        Long scheduledAt = DownstreamJson.longValue(json, "scheduled_time");
        Object followUp = json.get("follow_up");
        // A follow-up must be an object. It is read by calling fromMap again, so a follow-up can
        // carry its own follow-up to any depth, and each level needs its own message_id.
        if (followUp != null && !(followUp instanceof Map)) {
            throw new JsonDataException("Expected an object for 'follow_up'");
        }
        // scheduled_time becomes a Date as epoch milliseconds, so 60000 is one minute past the
        // epoch; a null from longValue leaves scheduledTime null.
        return new NotificationMessage(
                messageId,
                DownstreamJson.string(json, "title"),
                DownstreamJson.string(json, "content"),
                DownstreamJson.string(json, "big_title"),
                DownstreamJson.string(json, "big_content"),
                DownstreamJson.string(json, "summary"),
                DownstreamJson.string(json, "ticker"),
                DownstreamJson.string(json, "small_icon"),
                DownstreamJson.string(json, "icon"),
                DownstreamJson.string(json, "image"),
                DownstreamJson.string(json, "background_image"),
                DownstreamJson.string(json, "dialog_icon"),
                DownstreamJson.string(json, "sound"),
                DownstreamJson.string(json, "channel_id"),
                DownstreamJson.string(json, "led_color"),
                DownstreamJson.integer(json, "priority"),
                DownstreamJson.bool(json, "auto_cancel", true),
                DownstreamJson.bool(json, "ongoing", false),
                buttons,
                action(json.get("action")),
                action(json.get("dismiss_action")),
                DownstreamJson.integer(json, "badge"),
                DownstreamJson.bool(json, "wake_screen", false),
                scheduledAt == null ? null : new Date(scheduledAt),
                followUp == null ? null : fromMap((Map<?, ?>) followUp));
    }

    private NotificationAction action(Object json) {
        // A null or absent action stays null instead of reaching the action adapter.
        return json == null ? null : actionAdapter.fromJsonValue(json);
    }

    private Map<String, Object> toMap(NotificationMessage message) {
        // LinkedHashMap keeps insertion order, so the JSON lists fields in the order below. Null
        // fields are put as null entries, not left out.
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("message_id", message.messageId);
        json.put("title", message.title);
        json.put("content", message.content);
        json.put("big_title", message.bigTitle);
        json.put("big_content", message.bigContent);
        json.put("summary", message.summary);
        json.put("ticker", message.ticker);
        json.put("small_icon", message.smallIcon);
        json.put("icon", message.iconUrl);
        json.put("image", message.imageUrl);
        json.put("background_image", message.backgroundImageUrl);
        json.put("dialog_icon", message.dialogIconUrl);
        json.put("sound", message.soundUrl);
        json.put("channel_id", message.channelId);
        json.put("led_color", message.ledColor);
        json.put("priority", message.priority);
        json.put("auto_cancel", message.autoCancel);
        json.put("ongoing", message.ongoing);
        // A null button list is written as an empty list, so a message read back has an empty list
        // either way.
        List<Object> buttons = new ArrayList<>();
        if (message.buttons != null) {
            for (NotificationButton button : message.buttons) {
                buttons.add(buttonAdapter.toMap(button));
            }
        }
        json.put("buttons", buttons);
        json.put("action", message.action == null ? null : actionAdapter.toJsonValue(message.action));
        json.put("dismiss_action", message.dismissAction == null ? null : actionAdapter.toJsonValue(message.dismissAction));
        json.put("badge", message.badgeIncrement);
        json.put("wake_screen", message.wakeScreen);
        // Written as epoch milliseconds, the same form fromMap reads back.
        json.put("scheduled_time", message.scheduledTime == null ? null : message.scheduledTime.getTime());
        // The recursion mirrors fromMap, so a chain of follow-ups is written in full.
        json.put("follow_up", message.followUp == null ? null : toMap(message.followUp));
        return json;
    }

    @Override
    public void toJson(JsonWriter writer, NotificationMessage value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The Object adapter writes the plain maps, lists and scalars that toMap built.
        anyAdapter.toJson(writer, toMap(value));
    }

    @Override
    public String toString() {
        // A fixed label for logs and debugging that names the type this adapter converts.
        return "GeneratedJsonAdapter(NotificationMessage)";
    }
}
