/*
 * Text view of one storage key: any non-String value reads as "", so callers never get null.
 */
package app.metrix.state;

/** A text value in the SDK storage; reads "" while unset. */
public final class PreferenceStore implements StoredValue {
    private final NotificationConfig storage;
    private final String key;

    public PreferenceStore(NotificationConfig storage, String key, int flags) {
        this.storage = storage;
        this.key = key;
    }

    @Override
    public Object get() {
        Object value = storage.read(key);
        return value instanceof String ? value : "";
    }

    @Override
    public void set(Object value) {
        // Null removes the key, and every write requests a save.
        storage.write(key, value);
    }
}
