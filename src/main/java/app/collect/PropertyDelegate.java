package app.collect;

import app.metrix.state.StoredValue;

/**
 * Reads and writes a stored value behind a delegated property; the property only names the
 * value for the caller.
 */
public final class PropertyDelegate {
    private PropertyDelegate() {
    }

    public static Object getValue(Object store, Object property) {
        return ((StoredValue) store).get();
    }

    public static void setValue(Object store, Object property, Object value) {
        ((StoredValue) store).set(value);
    }

    public static void bind(Object store, Object property, Object value) {
        ((StoredValue) store).set(value);
    }
}
