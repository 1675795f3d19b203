/*
 * Converts SessionPayload to and from a JSON object. Reading goes through a generic map, and
 * writing emits the three fields directly, with startTime written as its millis.
 */
package session;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import app.collect.TimeProvider;

/** SessionPayload as {"name", "startTime" (ms), "duration" (ms)}; served by EnumAdapterFactory kind 1. */
public final class SessionPayloadJsonAdapter extends JsonAdapter<SessionPayload> {
    public SessionPayloadJsonAdapter(Moshi moshi) {
    }

    @Override
    public SessionPayload fromJson(JsonReader reader) throws IOException {
        // Moshi reads JSON numbers into this map as Double, so longValue() truncates any fraction;
        // a JSON null gives a null map and a null payload.
        Map<?, ?> json = (Map<?, ?>) reader.readJsonValue();
        if (json == null) {
            return null;
        }
        return new SessionPayload((String) json.get("name"),
                TimeProvider.toDuration(((Number) json.get("startTime")).longValue()), ((Number) json.get("duration")).longValue());
    }

    @Override
    public void toJson(JsonWriter writer, SessionPayload value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("name").value(value.name);
        // Writes the Duration's millis, the form that fromJson turns back into a Duration through
        // TimeProvider.
        writer.name("startTime").value(value.startTime.millis);
        writer.name("duration").value(value.duration);
        writer.endObject();
    }
}
