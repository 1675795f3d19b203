/*
 * Binds NotificationInitializer's static helpers to one NotificationComponent so they fit stream
 * operators. As a predicate it tests each notification message through j. As a function it maps
 * Boolean values.
 */
package app.metrix.notification;

import io.reactivex.functions.Predicate;

import notification.NotificationComponent;

import functions.ResultFunction;

import ir.dorravo.notification.NotificationInitializer;
import ir.dorravo.notification.messages.downstream.NotificationMessage;

public final class NotificationFilter implements ResultFunction, Predicate<Object> {

    public final int type;

    public final NotificationComponent owner;

    public NotificationFilter(NotificationComponent notificationComponent, int type) {
        this.type = type;
        this.owner = notificationComponent;
    }

    @Override
    public boolean test(Object obj) {
        return NotificationInitializer.j(owner,  (NotificationMessage) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Type 0 selects g and any other value selects a. The input must be a Boolean, or the cast
        // throws.
        switch (type) {
            case 0 : return NotificationInitializer.g(owner,  (Boolean) obj);
            default : return NotificationInitializer.a(owner,  (Boolean) obj);
        }
    }
}
