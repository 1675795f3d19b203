/*
 * Passes a message and a raw, untyped List to CompositeException and adds nothing else.
 */
package ir.dorravo.notification.push;

import ir.dorravo.notification.utils.CompositeException;

import java.util.List;

public final class NotificationBuildException extends CompositeException {

    public NotificationBuildException(String message, List list) {
        super(message,list);
    }

}
