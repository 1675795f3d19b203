/*
 * Static helpers that read typed values from a message that has already been parsed into a map,
 * where Moshi gives JSON numbers as Double. Each helper returns null for a missing or null key;
 * bool returns the caller's fallback instead. integer, longValue and bool also accept a string
 * spelling of their value. Any other type throws JsonDataException naming the key.
 */
package ir.dorravo.notification.messages.downstream;

import com.squareup.moshi.JsonDataException;

import java.util.Map;

/** Reads typed values out of a message's JSON object (numbers arrive as Double from Moshi). */
final class DownstreamJson {
    private DownstreamJson() {
    }

    static String string(Map<?, ?> json, String key) {
        Object value = json.get(key);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        throw new JsonDataException("Expected a string for '" + key + "' but was " + value);
    }

    static Integer integer(Map<?, ?> json, String key) {
        Object value = json.get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            // The fraction is cut toward zero, so 3.7 gives 3. A Double outside the int range
            // clamps to the int limit, so 3.0E10 gives 2147483647.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Only plain whole numbers parse: "42" gives 42, while "4.2" throws
                // JsonDataException.
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                throw new JsonDataException("Expected a number for '" + key + "' but was " + value);
            }
        }
        throw new JsonDataException("Expected a number for '" + key + "' but was " + value);
    }

    static Long longValue(Map<?, ?> json, String key) {
        Object value = json.get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                throw new JsonDataException("Expected a number for '" + key + "' but was " + value);
            }
        }
        throw new JsonDataException("Expected a number for '" + key + "' but was " + value);
    }

    static boolean bool(Map<?, ?> json, String key, boolean fallback) {
        Object value = json.get(key);
        if (value == null) {
            return fallback;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // parseBoolean ignores case and never fails: "TRUE" gives true, and any other text,
            // such as "yes", gives false.
            return Boolean.parseBoolean((String) value);
        }
        throw new JsonDataException("Expected a boolean for '" + key + "' but was " + value);
    }
}
