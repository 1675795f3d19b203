package trigger;

import app.inapp.OperatorType;
import app.inapp.TriggerType;

/**
 * One condition of an in-app message: for CUSTOM, the app's value for {@code property} compared with
 * {@code value} by {@code operatorType}; for the time kinds, a number of seconds.
 */
public final class InAppTrigger {
    public final TriggerType kind;
    public final String property;
    public final OperatorType operatorType;
    public final Object value;

    public InAppTrigger(TriggerType kind, String property, OperatorType operatorType, Object value) {
        this.kind = kind;
        this.property = property;
        this.operatorType = operatorType;
        this.value = value;
    }
}
