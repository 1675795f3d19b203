/*
 * Wraps one storage key as a flag: get returns the stored Boolean or the default, and set writes
 * whatever value it is given.
 */
package prefs;

import app.metrix.state.NotificationConfig;
import app.metrix.state.StoredValue;

/** A flag in the SDK storage with its value for when nothing is stored. */
public final class PersistedBoolean implements StoredValue {
    private final NotificationConfig storage;
    private final String key;
    private final boolean defaultValue;

    public PersistedBoolean(NotificationConfig storage, String key, boolean defaultValue) {
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object get() {
        Object value = storage.read(key);
        // Any stored value that is not a Boolean, including no value, reads as the default.
        return value instanceof Boolean ? value : defaultValue;
    }

    @Override
    public void set(Object value) {
        storage.write(key, value);
    }
}
