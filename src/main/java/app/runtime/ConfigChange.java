/*
 * Queued preference change: kind 0 sets key to value, kind 1 removes key.
 */
package app.runtime;

public final class ConfigChange {

    public final int kind;

    public final String key;

    public final String value;

    public ConfigChange(int kind, String key, String value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }
}
