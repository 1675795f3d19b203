package app.metrix.state;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import core.StoredCollection;
import store.PersistedValue;

/**
 * The SDK storage: one SharedPreferences file. Values and stored structures change in memory and
 * reach the file in one batch on each save request (SwitchLambda kind 6).
 */
public final class NotificationConfig {
    public final SharedPreferences preferences;
    public final JsonMapper mapper;
    /** Stored collections and maps by key; each writes its content on save. */
    public final Map<String, StoredEdit> edits = new LinkedHashMap<>();
    /** Plain values waiting for the next save. */
    public final Map<String, Object> pendingValues = new LinkedHashMap<>();
    /** Keys waiting to be removed on the next save. */
    public final Set<String> removedKeys = new LinkedHashSet<>();
    /** Persisted maps already built, by key, so each key has one map. */
    public final Map<String, Object> storedMaps = new LinkedHashMap<>();
    public final SaveSignal saveRequests = new SaveSignal(this);

    public NotificationConfig(Context context, JsonMapper mapper) {
        this.preferences = context.getSharedPreferences("sdk_storage", Context.MODE_PRIVATE);
        this.mapper = mapper;
    }

    public Moshi getJson() {
        return mapper.moshi;
    }

    /** The current value of a key: a pending write wins over the file, a pending removal hides it. */
    public synchronized Object read(String key) {
        if (pendingValues.containsKey(key)) {
            return pendingValues.get(key);
        }
        if (removedKeys.contains(key)) {
            return null;
        }
        return preferences.getAll().get(key);
    }

    public void write(String key, Object value) {
        synchronized (this) {
            if (value == null) {
                pendingValues.remove(key);
                removedKeys.add(key);
            } else {
                removedKeys.remove(key);
                pendingValues.put(key, value);
            }
        }
        saveRequests.emit(true);
    }

    /** A whole-number setting; values arrive as numbers or as text (config updates). */
    public StoredValue storedInt(int defaultValue, String key) {
        return new NumberValue(this, key, defaultValue, false);
    }

    /** A long setting that reads -1 when unset. */
    public StoredValue property(String key) {
        return new NumberValue(this, key, -1L, true);
    }

    public static StoredCollection load(NotificationConfig storage, String key, Class<?> type) {
        StoredCollection collection = new StoredCollection(storage, key, storage.mapper.moshi.adapter(type));
        storage.edits.put(key, collection);
        return collection;
    }

    public static PersistedValue createStoredValue(NotificationConfig storage, String key, Class<?> type) {
        PersistedValue collection = new PersistedValue(storage, key, storage.mapper.moshi.adapter(type));
        storage.edits.put(key, collection);
        return collection;
    }

    /** A persisted map whose values are read and written with the given Moshi adapter object. */
    public PersistedMap createStoredMap(String key, Class<?> type, Object adapter, Object timeout) {
        Object existing = storedMaps.get(key);
        if (existing != null) {
            return (PersistedMap) existing;
        }
        JsonAdapter<Object> valueAdapter = mapper.moshi.newBuilder().add(adapter).build().adapter((Class<Object>) type);
        PersistedMap map = new PersistedMap(this, key, valueAdapter, timeout);
        storedMaps.put(key, map);
        return map;
    }

    private static final class NumberValue implements StoredValue {
        private final NotificationConfig storage;
        private final String key;
        private final Object defaultValue;
        private final boolean asLong;

        NumberValue(NotificationConfig storage, String key, Object defaultValue, boolean asLong) {
            this.storage = storage;
            this.key = key;
            this.defaultValue = defaultValue;
            this.asLong = asLong;
        }

        @Override
        public Object get() {
            Object value = storage.read(key);
            long number;
            if (value instanceof Number) {
                number = ((Number) value).longValue();
            } else if (value instanceof String) {
                try {
                    number = (long) Double.parseDouble(((String) value).trim());
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            } else {
                return defaultValue;
            }
            return asLong ? (Object) number : (Object) (int) number;
        }

        @Override
        public void set(Object value) {
            storage.write(key, value);
        }
    }
}
