/*
 * Trigger kinds, each with the string it is parsed from and printed as through toString.
 */
package app.inapp;

public enum TriggerType {
    TIME_SINCE_LAST_IN_APP("min_time_since"),
    SESSION_TIME("session_time"),
    CUSTOM("custom"),
    UNKNOWN("unknown");

    private String value;

    TriggerType(String value) {
        this.value = value;
    }

    /**
     * Case-insensitive match against each of the four strings; unmatched or null input gives
     * UNKNOWN. Example: "Session_Time" gives SESSION_TIME.
     */
    public static TriggerType fromString(String s) {
        TriggerType[] types = values();
        for (int i = 0; i < 4; i++) {
            TriggerType type = types[i];
            if (type.value.equalsIgnoreCase(s)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String toString() {
        return this.value;
    }
}
