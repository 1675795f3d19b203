/*
 * Defers a call into NotificationInitializer for one component, so the work runs only when call()
 * is invoked.
 */
package app.metrix.notification;

import notification.NotificationComponent;

import ir.dorravo.notification.NotificationInitializer;
import ir.dorravo.notification.internal.NotificationException;

import java.util.concurrent.Callable;

public final class NotificationInitCallable implements Callable {

    public final int type;

    public final NotificationComponent owner;

    public NotificationInitCallable(NotificationComponent notificationComponent, int type) {
        this.type = type;
        this.owner = notificationComponent;
    }

    @Override
    public final Object call() throws NotificationException {
        // Type 0 runs i and any other value runs b. Either may throw NotificationException to
        // whoever invokes the callable.
        switch (type) {
            case 0 :
               return NotificationInitializer.i(owner);
            default : return NotificationInitializer.b(owner);
        }
    }
}
