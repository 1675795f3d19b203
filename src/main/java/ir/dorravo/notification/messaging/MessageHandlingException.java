package ir.dorravo.notification.messaging;

import h6.i;

public final class MessageHandlingException extends Exception {
    public MessageHandlingException(String message, Throwable cause) {
        // The message reaches the superclass before i.f sees it.
        super(message, cause);
        i.f(message, "message");
    }

    public MessageHandlingException(String message, Throwable cause, int flags) {
        super(message, cause);
    }
}
