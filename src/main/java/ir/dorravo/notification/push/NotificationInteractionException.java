/*
 * Checked exception holding only a message and a cause, with nothing added.
 */
package ir.dorravo.notification.push;

public final class NotificationInteractionException extends Exception {

    public NotificationInteractionException(String message, Throwable cause) {
        super(message,cause);
    }

}
