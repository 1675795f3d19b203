/*
 * Reads any JSON object through Moshi's generic Object adapter and copies the result into a new
 * LinkedHashMap, so callers always get that concrete map type. Writing hands the map straight back
 * to the same generic adapter.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a JSON object as a LinkedHashMap (keys in document order); writes any map as an object. */
public final class LinkedHashMapJsonAdapter extends JsonAdapter<LinkedHashMap<Object, Object>> {
    private final JsonAdapter<Object> delegate;

    public LinkedHashMapJsonAdapter(Moshi moshi) {
        this.delegate = moshi.adapter(Object.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public LinkedHashMap<Object, Object> fromJson(JsonReader reader) throws IOException {
        Object value = delegate.fromJson(reader);
        // A JSON null gives null. A non-object value, such as an array or a string, fails this
        // cast with a ClassCastException.
        return value == null ? null : new LinkedHashMap<>((Map<Object, Object>) value);
    }

    @Override
    public void toJson(JsonWriter writer, LinkedHashMap<Object, Object> value) throws IOException {
        delegate.toJson(writer, value);
    }
}
