package ir.dorravo.notification.utils;

import java.util.List;

/** An error made of several errors; the first is its cause and the rest are suppressed. */
public class CompositeException extends Exception {
    public final List<? extends Throwable> errors;

    public CompositeException(String message, List<? extends Throwable> errors) {
        super(message + " (" + errors.size() + " error(s))", errors.isEmpty() ? null : errors.get(0));
        this.errors = errors;
        for (int i = 1; i < errors.size(); i++) {
            addSuppressed(errors.get(i));
        }
    }
}
