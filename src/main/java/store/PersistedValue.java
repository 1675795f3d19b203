package store;

import com.squareup.moshi.JsonAdapter;

import app.metrix.state.NotificationConfig;
import core.StoredCollection;

/** The stored list under the name its callers use. */
public final class PersistedValue extends StoredCollection {
    public PersistedValue(NotificationConfig storage, String key, JsonAdapter<?> adapter) {
        super(storage, key, adapter);
    }
}
