package app.inapp;

import java.util.Locale;

/**
 * Comparison of a trigger: its value against the value the app set for the trigger's property.
 */
public enum OperatorType {
    LESS_THAN("less"),
    LESS_THAN_OR_EQUAL_TO("less_or_equal"),
    GREATER_THAN("greater"),
    GREATER_THAN_OR_EQUAL_TO("greater_or_equal"),
    EQUAL_TO("equal"),
    NOT_EQUAL_TO("not_equal"),
    EXISTS("exists"),
    NOT_EXISTS("not_exists"),
    CONTAINS("in");

    public final String value;

    OperatorType(String value) {
        this.value = value;
    }

    /**
     * Case-insensitive; null or an unknown text gives EQUAL_TO.
     */
    public static OperatorType fromString(String text) {
        if (text != null) {
            for (OperatorType type : values()) {
                if (type.value.equals(text.toLowerCase(Locale.ROOT))) return type;
            }
        }
        return EQUAL_TO;
    }

    @Override
    public String toString() {
        return value;
    }
}
