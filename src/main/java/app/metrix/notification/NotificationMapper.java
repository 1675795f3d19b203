/*
 * A stream mapping function bound to a NotificationDispatcher. Type 0 forwards a notification
 * message to NotificationInitializer.d. Any other type turns a URL string into an observable that
 * loads that URL lazily.
 */
package app.metrix.notification;

import io.reactivex.internal.operators.observable.ObservableFromCallable;

import kotlin.jvm.internal.Intrinsics;

import notification.NotificationDispatcher;

import functions.ResultFunction;

import ir.dorravo.notification.NotificationInitializer;
import ir.dorravo.notification.messages.downstream.NotificationMessage;

import observable.ObservableFactory;
import loader.UrlLoader;

public final class NotificationMapper implements ResultFunction {

    public final int type;

    public final NotificationDispatcher owner;

    public NotificationMapper(NotificationDispatcher notificationDispatcher, int type) {
        this.type = type;
        this.owner = notificationDispatcher;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0 :
               return NotificationInitializer.d(owner, (NotificationMessage) obj);
            default : {

                    // The input must be a String, or the cast throws.
                    String url = (String) obj;

                    NotificationDispatcher dispatcher = owner;
                    Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                    Intrinsics.checkNotNullParameter(url, "url");
                    // The loader runs only when the callable-backed observable is subscribed, so
                    // mapping itself loads nothing. The result is then wrapped in an
                    // ObservableFactory.
                    UrlLoader loader = new UrlLoader(dispatcher, 3, url);
                    ObservableFromCallable stream = new ObservableFromCallable(loader);
                    return new ObservableFactory(stream, 1);
            }
        }
    }
}
