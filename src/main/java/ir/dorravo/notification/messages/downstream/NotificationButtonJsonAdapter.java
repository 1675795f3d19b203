/*
 * Reads and writes the JSON of one notification button. fromJson reads the whole value into plain
 * maps and lists, then fromMap builds the NotificationButton. toMap does the reverse, and toJson
 * writes that map with the Object adapter. fromMap and toMap are package-visible so
 * NotificationMessageJsonAdapter can convert each entry of a message's "buttons" list from maps it
 * has already read.
 */
package ir.dorravo.notification.messages.downstream;

import action.NotificationAction;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON form of a NotificationButton:
 * {"id": "...", "text": "...", "icon": "url", "action": {NotificationAction}}.
 * Only "text" is required.
 */
public final class NotificationButtonJsonAdapter extends JsonAdapter<NotificationButton> {
    private final JsonAdapter<Object> anyAdapter;
    private final JsonAdapter<NotificationAction> actionAdapter;

    public NotificationButtonJsonAdapter(Moshi moshi) {
        this.anyAdapter = moshi.adapter(Object.class);
        this.actionAdapter = moshi.adapter(NotificationAction.class);
    }

    @Override
    public NotificationButton fromJson(JsonReader reader) throws IOException {
        Object value = reader.readJsonValue();
        // A JSON null or any other non-object is rejected here, so fromJson never returns null.
        if (!(value instanceof Map)) {
            throw new JsonDataException("Expected a button object at " + reader.getPath());
        }
        return fromMap((Map<?, ?>) value);
    }

    NotificationButton fromMap(Map<?, ?> json) {
        Object text = json.get("text");
        // A missing, null or non-string text fails. For example, {"text": 5} throws, while
        // {"text": "Open"} gives a button with a null id, icon and action.
        if (!(text instanceof String)) {
            throw new JsonDataException("Required value 'text' missing in notification button");
        }
        Object action = json.get("action");
        return new NotificationButton(
                DownstreamJson.string(json, "id"),
                (String) text,
                DownstreamJson.string(json, "icon"),
                action == null ? null : actionAdapter.fromJsonValue(action));
    }

    Map<String, Object> toMap(NotificationButton button) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", button.id);
        json.put("text", button.text);
        json.put("icon", button.iconUrl);
        // id, text and icon are always put, even when null, but "action" is left out when there is
        // no action.
        if (button.action != null) {
            json.put("action", actionAdapter.toJsonValue(button.action));
        }
        return json;
    }

    @Override
    public void toJson(JsonWriter writer, NotificationButton value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        anyAdapter.toJson(writer, toMap(value));
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NotificationButton)";
    }
}
