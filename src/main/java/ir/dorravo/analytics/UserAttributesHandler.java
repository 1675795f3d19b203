package ir.dorravo.analytics;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.runtime.CallbackFunction;
import app.sending.MessageSender;
import ir.dorravo.UserIdHolder;
import ir.dorravo.analytics.messaging.User;
import logging.Logging;

/**
 * The user's attributes: setters change currentUser() and signal on changes; changes that come
 * within half a second of each other go out as one User message (CallbackFunction kind 6).
 */
public final class UserAttributesHandler {
    /** The user last sent. */
    public final AtomicReference<User> userRef = new AtomicReference<>();
    public final MessageSender sender;
    public final UserIdHolder userIdHolder;
    public final PublishRelay<Boolean> changes = PublishRelay.create();
    private final User user = new User();

    public UserAttributesHandler(MessageSender sender, UserIdHolder userIdHolder) {
        this.sender = sender;
        this.userIdHolder = userIdHolder;
        CallbackFunction send = new CallbackFunction(6, this);
        changes.debounce(500, TimeUnit.MILLISECONDS).subscribe(send::invoke,
                e -> Logging.logger.error("User", "Sending user attributes failed", e));
    }

    public User currentUser() {
        return user;
    }
}
