/*
 * Checked exception holding only a message and a cause, with nothing added.
 */
package ir.dorravo.notification.messaging;

public final class ParcelParseException extends Exception {

    public ParcelParseException(String message, Throwable cause) {
        super(message,cause);
    }

}
