/*
 * Keeps a string-keyed map in memory and mirrors it into the SDK storage as JSON under its key,
 * each entry as {"time": write millis, "value": adapter JSON}. The constructor loads what the
 * storage holds and registers the map in storage.edits, so each save batch calls writeTo with the
 * current content. put and remove change the map under its lock, set pendingChanges and then
 * request a save. get and load drop entries older than the timeout first.
 */
package app.metrix.state;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import time.Duration;

/**
 * A string-keyed map kept in the SDK storage as one JSON object under its key. Each entry keeps
 * the time it was written and is dropped once older than the timeout.
 */
public final class PersistedMap<T> implements StoredEdit {
    private final NotificationConfig storage;
    private final String key;
    private final JsonAdapter<Object> adapter;
    private final long timeoutMillis;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Long> times = new LinkedHashMap<>();
    private boolean pendingChanges;

    public PersistedMap(NotificationConfig storage, String key, Class<T> type, Duration timeout) {
        this(storage, key, storage.mapper.moshi.adapter(type), timeout);
    }

    @SuppressWarnings("unchecked")
    public PersistedMap(NotificationConfig storage, String key, JsonAdapter<?> adapter, Object timeout) {
        this.storage = storage;
        this.key = key;
        this.adapter = (JsonAdapter<Object>) adapter;
        // Any timeout that is not a Duration, null included, becomes Long.MAX_VALUE, so entries
        // never expire.
        this.timeoutMillis = timeout instanceof Duration ? ((Duration) timeout).millis : Long.MAX_VALUE;
        load();
        // Replaces any structure registered earlier under the same key in the save batch.
        storage.edits.put(key, this);
    }

    private void load() {
        Object stored = storage.read(key);
        // A missing or non-text stored value leaves the map empty.
        if (!(stored instanceof String)) {
            return;
        }
        try {
            JsonReader reader = JsonReader.of(new Buffer().writeUtf8((String) stored));
            reader.beginObject();
            while (reader.hasNext()) {
                String entryKey = reader.nextName();
                Object value = null;
                long time = 0L;
                reader.beginObject();
                while (reader.hasNext()) {
                    String field = reader.nextName();
                    if (field.equals("time")) {
                        time = reader.nextLong();
                    } else if (field.equals("value")) {
                        value = adapter.fromJson(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // Entries without a value, or whose value decodes to null, are skipped; a missing
                // time reads as 0, so such an entry is dropped by dropExpired unless no timeout is
                // set.
                if (value != null) {
                    values.put(entryKey, value);
                    times.put(entryKey, time);
                }
            }
            reader.endObject();
        } catch (IOException | RuntimeException e) {
            values.clear();
            times.clear();
        }
        dropExpired();
    }

    private void dropExpired() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, Long>> it = times.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            // Example: timeout 60000 ms, entry written at 1000; at now 61000 the age is 60000 and
            // it stays, at 61001 it is dropped. Drops only set pendingChanges and reach the file
            // at the next save.
            if (now - entry.getValue() > timeoutMillis) {
                values.remove(entry.getKey());
                it.remove();
                pendingChanges = true;
            }
        }
    }

    /** True when entries were dropped or changed and not yet saved. */
    public synchronized boolean hasPendingChanges() {
        return pendingChanges;
    }

    @SuppressWarnings("unchecked")
    public synchronized T get(String entryKey) {
        // Expired entries are removed before the lookup, so get never returns one.
        dropExpired();
        return (T) values.get(entryKey);
    }

    public void set(String entryKey, T value) {
        put(entryKey, value);
    }

    public void put(String entryKey, Object value) {
        synchronized (this) {
            values.put(entryKey, value);
            times.put(entryKey, System.currentTimeMillis());
            pendingChanges = true;
        }
        // The save request comes after this map's lock is released, so that lock is never held
        // while waiting for the storage lock.
        storage.saveRequests.emit(true);
    }

    public Object remove(String entryKey) {
        Object old;
        synchronized (this) {
            old = values.remove(entryKey);
            times.remove(entryKey);
            pendingChanges = true;
        }
        storage.saveRequests.emit(true);
        return old;
    }

    @Override
    public synchronized void writeTo(SharedPreferences.Editor editor) {
        Buffer buffer = new Buffer();
        try {
            JsonWriter writer = JsonWriter.of(buffer);
            writer.beginObject();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                writer.name(entry.getKey());
                writer.beginObject();
                writer.name("time").value(times.get(entry.getKey()));
                writer.name("value");
                adapter.toJson(writer, entry.getValue());
                writer.endObject();
            }
            writer.endObject();
            writer.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The whole map replaces the stored text in the given batch; committing the batch is left
        // to the caller.
        editor.putString(key, buffer.readUtf8());
        pendingChanges = false;
    }
}
