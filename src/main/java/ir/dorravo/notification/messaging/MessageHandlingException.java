/*
 * Checked exception with a message and a cause; one constructor also rejects a null message.
 */
package ir.dorravo.notification.messaging;

import kotlin.jvm.internal.Intrinsics;

public final class MessageHandlingException extends Exception {
    public MessageHandlingException(String message, Throwable cause) {
        // The message reaches the superclass before Intrinsics.checkNotNullParameter sees it.
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Ignores flags and skips the null check, so a null message is accepted.
     */
    public MessageHandlingException(String message, Throwable cause, int flags) {
        super(message, cause);
    }
}
