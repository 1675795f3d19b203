package ir.dorravo.notification.internal;

/** The notification module is not set up (e.g. its component is not registered). */
public final class NotificationException extends Exception {
    public NotificationException(String message) {
        super(message);
    }
}
