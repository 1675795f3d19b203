package util;

import app.collect.PropertyDelegate;

/**
 * Reads a persisted delegated property: hands on to PropertyDelegate.getValue.
 */
public final class PersistedValues {
    private PersistedValues() {
    }

    public static Object read(Object delegate, Object property) {
        return PropertyDelegate.getValue(delegate, property);
    }
}
