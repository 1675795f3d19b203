/*
 * Keeps one enum constant under a storage key by its name and reads it back through Enum.valueOf,
 * falling back to the default.
 */
package prefs;

import app.metrix.state.NotificationConfig;
import app.metrix.state.StoredValue;

/** An enum constant in the SDK storage, kept by its name, with its value for when nothing is stored. */
public final class EnumPreference implements StoredValue {
    private final NotificationConfig storage;
    private final String key;
    private final Enum<?> defaultValue;
    private final Class<? extends Enum> type;

    public EnumPreference(NotificationConfig storage, String key, Enum<?> defaultValue, Class<? extends Enum> type) {
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        Object name = storage.read(key);
        // A missing entry, or a value that is not a string (a stored Boolean, for example),
        // returns the default.
        if (!(name instanceof String)) {
            return defaultValue;
        }
        try {
            return Enum.valueOf(type, (String) name);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public void set(Object value) {
        // Only the constant's name is stored, and a non-null value that is not an Enum throws
        // ClassCastException.
        storage.write(key, value == null ? null : ((Enum<?>) value).name());
    }
}
