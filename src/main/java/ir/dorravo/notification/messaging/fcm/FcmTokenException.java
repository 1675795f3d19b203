/*
 * Checked exception holding only a message and a cause, with nothing added.
 */
package ir.dorravo.notification.messaging.fcm;

public final class FcmTokenException extends Exception {
    public FcmTokenException(String s, Throwable cause) {
        super(s, cause);
    }
}
