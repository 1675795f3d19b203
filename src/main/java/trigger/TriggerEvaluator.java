package trigger;

import app.inapp.InAppMessageController;
import app.inapp.OperatorType;
import app.inapp.TriggerType;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the values the in-app triggers are checked against: triggerValues for CUSTOM triggers, and
 * the time kinds (seconds since this session started, seconds since the last in-app display).
 */
public final class TriggerEvaluator {
    public final InAppMessageController controller;
    public final ConcurrentHashMap<String, Object> triggerValues = new ConcurrentHashMap<>();
    public final long sessionStartMillis;
    /** Epoch millis of the last in-app display, or -1 when none was shown in this process. */
    public volatile long lastDisplayMillis = -1L;

    public TriggerEvaluator(InAppMessageController controller) {
        this.controller = controller;
        this.sessionStartMillis = System.currentTimeMillis();
    }

    /**
     * A time trigger: SESSION_TIME compares the seconds since the session started, and
     * TIME_SINCE_LAST_IN_APP the seconds since the last in-app display (met when none was shown).
     */
    public boolean isDynamicTriggerMet(InAppTrigger trigger) {
        if (!(trigger.value instanceof Number)) return false;
        long now = System.currentTimeMillis();
        double seconds;
        if (trigger.kind == TriggerType.SESSION_TIME) {
            seconds = (now - sessionStartMillis) / 1000.0;
        } else if (trigger.kind == TriggerType.TIME_SINCE_LAST_IN_APP) {
            if (lastDisplayMillis < 0L) return true;
            seconds = (now - lastDisplayMillis) / 1000.0;
        } else {
            return false;
        }
        return compare(seconds, ((Number) trigger.value).doubleValue(), trigger.operatorType);
    }

    /**
     * Numbers compare by value; anything else only by equality of its text.
     */
    public static boolean matches(Object actual, Object expected, OperatorType operator) {
        if (actual instanceof Number && expected instanceof Number) {
            return compare(((Number) actual).doubleValue(), ((Number) expected).doubleValue(), operator);
        }
        if (actual instanceof Number && expected instanceof String) {
            try {
                return compare(((Number) actual).doubleValue(), Double.parseDouble((String) expected), operator);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        boolean equal = String.valueOf(actual).equals(String.valueOf(expected));
        if (operator == OperatorType.EQUAL_TO) return equal;
        if (operator == OperatorType.NOT_EQUAL_TO) return !equal;
        return false;
    }

    private static boolean compare(double actual, double expected, OperatorType operator) {
        switch (operator) {
            case LESS_THAN: return actual < expected;
            case LESS_THAN_OR_EQUAL_TO: return actual <= expected;
            case GREATER_THAN: return actual > expected;
            case GREATER_THAN_OR_EQUAL_TO: return actual >= expected;
            case EQUAL_TO: return actual == expected;
            case NOT_EQUAL_TO: return actual != expected;
            default: return false;
        }
    }
}
