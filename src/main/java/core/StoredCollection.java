/*
 * Mirrors an in-memory list to storage as a single JSON array string. The constructor parses the
 * stored string once. add, remove and clear change the list under this object's lock and then emit
 * a save request. writeTo serializes the list into the given SharedPreferences editor, and
 * iteration works on a copy of the list.
 */
package core;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.metrix.state.NotificationConfig;
import app.metrix.state.StoredEdit;
import okio.Buffer;

/**
 * A list kept in the SDK storage as one JSON array under its key. Loaded on creation; each change
 * requests a save.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StoredCollection extends AbstractCollection implements StoredEdit {
    private final NotificationConfig storage;
    private final String key;
    private final JsonAdapter<Object> adapter;
    private final List<Object> items = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public StoredCollection(NotificationConfig storage, String key, JsonAdapter<?> adapter) {
        this.storage = storage;
        this.key = key;
        this.adapter = (JsonAdapter<Object>) adapter;
        Object stored = storage.read(key);
        // A stored value that is not a string, including a missing one, leaves the list empty.
        if (stored instanceof String) {
            try {
                JsonReader reader = JsonReader.of(new Buffer().writeUtf8((String) stored));
                reader.beginArray();
                while (reader.hasNext()) {
                    Object item = this.adapter.fromJson(reader);
                    // Items that the adapter returns as null are skipped rather than kept.
                    if (item != null) {
                        items.add(item);
                    }
                }
                reader.endArray();
            } catch (IOException | RuntimeException e) {
                // A malformed array drops every item loaded so far, so the collection starts empty
                // rather than partly filled.
                items.clear();
            }
        }
    }

    @Override
    public boolean add(Object item) {
        synchronized (this) {
            items.add(item);
        }
        // The save request is emitted outside the lock. add returns true every time because the
        // list accepts duplicates.
        storage.saveRequests.emit(true);
        return true;
    }

    @Override
    public boolean remove(Object item) {
        boolean removed;
        synchronized (this) {
            removed = items.remove(item);
        }
        // A save is requested only when an item was actually removed, and only the first equal
        // item is removed.
        if (removed) {
            storage.saveRequests.emit(true);
        }
        return removed;
    }

    @Override
    public void clear() {
        synchronized (this) {
            items.clear();
        }
        storage.saveRequests.emit(true);
    }

    @Override
    public synchronized Iterator iterator() {
        // The copy is taken under the lock, so callers can change the collection while iterating.
        // The iterator's remove changes only the copy.
        return new ArrayList<>(items).iterator();
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public synchronized void writeTo(SharedPreferences.Editor editor) {
        Buffer buffer = new Buffer();
        try {
            JsonWriter writer = JsonWriter.of(buffer);
            writer.beginArray();
            for (Object item : items) {
                adapter.toJson(writer, item);
            }
            writer.endArray();
            writer.close();
        } catch (IOException e) {
            // Any IOException is rethrown as an unchecked exception, because writeTo declares no
            // checked exceptions.
            throw new IllegalStateException(e);
        }
        // writeTo is synchronized, so the stored JSON reflects one consistent state of the list.
        editor.putString(key, buffer.readUtf8());
    }
}
