/*
 * Extends Exception, not Error, so callers must catch or declare it; it holds only a message and a
 * cause.
 */
package ir.dorravo.notification.push;

public final class DuplicateNotificationError extends Exception {
    public DuplicateNotificationError(String s, Throwable throwable) {
        super(s, throwable);
    }
}
