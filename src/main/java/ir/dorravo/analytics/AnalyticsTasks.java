/*
 * Holds deferred analytics actions, each a Function0 that does its work only when invoked. Every
 * task first looks up the analytics component, giving find a text that names what could not be
 * sent, and does nothing further when find returns null. The event and revenue tasks build an
 * Event and pass it to the holder's send. The user tasks share UserTask, which changes the
 * component's current User while holding the attributes handler's lock and then pushes a change
 * signal. That handler debounces these signals into one upstream User message.
 */
package ir.dorravo.analytics;

import java.util.Map;

import analytics.AnalyticsComponent;
import app.collect.PropertyDelegate;
import app.collect.TimeProvider;
import collect.AppComponents;
import ir.dorravo.UserIdHolder;
import ir.dorravo.analytics.messaging.Event;
import ir.dorravo.analytics.messaging.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v4.Channel;
import v4.Currency;

// The tasks MetrixAnalytics hands to BootEventDispatcher; each runs on the SDK thread.

/** A custom event by slug (kind 0) or by name (kind 1). */
final class EventTask implements Function0<Unit> {
    private final String name;
    private final Map<String, Object> attributes;
    private final int kind;

    EventTask(String name, Map<String, Object> attributes, int kind) {
        this.name = name;
        this.attributes = attributes;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        AnalyticsComponent component = AnalyticsComponent.find("Unable to send event " + name);
        if (component != null) {
            // Kind 0 puts the text in slug and leaves name null; any other kind does the reverse.
            // For example, EventTask("purchase", attrs, 1) sends slug null and name "purchase".
            component.holder.send(new Event("event", kind == 0 ? name : null, kind == 0 ? null : name, attributes, null, null));
        }
        return Unit.INSTANCE;
    }
}

/** A revenue by slug (kind 0) or by name (kind 1). */
final class RevenueTask implements Function0<Unit> {
    private final String name;
    private final double amount;
    private final Currency currency;
    private final int kind;

    RevenueTask(String name, double amount, Currency currency, int kind) {
        this.name = name;
        this.amount = amount;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        AnalyticsComponent component = AnalyticsComponent.find("Unable to send revenue " + name);
        if (component != null) {
            // Uses the same slug/name choice as EventTask. Attributes are null, and the amount
            // goes out as revenue together with its currency.
            component.holder.send(new Event("revenue", kind == 0 ? name : null, kind == 0 ? null : name, null, amount, currency));
        }
        return Unit.INSTANCE;
    }
}

/** Base of the user-attribute tasks: change the current user, then signal the change. */
abstract class UserTask implements Function0<Unit> {
    abstract void apply(User user);

    @Override
    public Unit invoke() {
        AnalyticsComponent component = AnalyticsComponent.find("Unable to set user attribute");
        if (component != null) {
            // The handler's monitor is held while the shared User is changed, so two tasks never
            // edit it at the same moment. The signal below is sent after the lock is released.
            synchronized (component.userAttributes) {
                apply(component.userAttributes.currentUser());
            }
            // The signal is sent after every change. UserAttributesHandler debounces these signals
            // by 500 ms, so several setters in quick succession lead to a single send.
            component.userAttributes.changes.accept(true);
        }
        return Unit.INSTANCE;
    }
}

/** A text attribute by code (see MetrixAnalytics.User); 16 stores the app's own user id. */
final class UserAttributeTask extends UserTask {
    private final String value;
    private final int code;

    UserAttributeTask(String value, int code) {
        this.value = value;
        this.code = code;
    }

    @Override
    void apply(User user) {
        // Codes 0 to 11 each set one User field. Any other code, not only 16, stores the value as
        // the custom user id in the SDK storage and leaves the User unchanged, although the change
        // signal is still sent.
        switch (code) {
            case 0: user.city = value; break;
            case 1: user.country = value; break;
            case 2: user.customId = value; break;
            case 3: user.email = value; break;
            case 4: user.fcmToken = value; break;
            case 5: user.firstName = value; break;
            case 6: user.hashedEmail = value; break;
            case 7: user.hashedPhone = value; break;
            case 8: user.lastName = value; break;
            case 9: user.locality = value; break;
            case 10: user.phone = value; break;
            case 11: user.region = value; break;
            default:
                PropertyDelegate.setValue(AppComponents.getCoreComponent().userIdHolder.customUserIdPref, UserIdHolder.properties[2], value);
        }
    }
}

/** Enables (1) or disables (0) a channel. */
final class ChannelTask extends UserTask {
    private final Channel channel;
    private final int enable;

    ChannelTask(Channel channel, int enable) {
        this.channel = channel;
        this.enable = enable;
    }

    @Override
    void apply(User user) {
        // The entry is keyed by the enum constant's name. An enable of 1 stores true and any other
        // value stores false; a repeated call for the same channel overwrites the entry.
        user.extras.put(channel.name(), enable == 1);
    }
}

/** The birthday, in milliseconds since the epoch. */
final class BirthdayTask extends UserTask {
    private final long birthday;

    BirthdayTask(long birthday) {
        this.birthday = birthday;
    }

    @Override
    void apply(User user) {
        // The epoch milliseconds are turned into a Duration, which UserJsonAdapter writes back out
        // as milliseconds.
        user.birthday = TimeProvider.toDuration(birthday);
    }
}
