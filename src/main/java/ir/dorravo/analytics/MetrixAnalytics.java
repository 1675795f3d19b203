/*
 * Static entry points for recording events, revenue, session listeners and user attributes. Each
 * call checks its arguments, wraps them in a task object tagged with an integer code, and passes
 * it to BootEventDispatcher.dispatch. The class keeps no state, and calls are independent except
 * that the custom-id methods send two tasks in a fixed order. Overloads without a map or currency
 * delegate to the fuller overload, so the null checks live in one place.
 */
package ir.dorravo.analytics;

import app.collect.BootEventDispatcher;

import kotlin.jvm.internal.Intrinsics;

import listener.ListenerTask;

import task.ParamTask;

import app.referrer.DispatchTask;

import v4.Channel;
import v4.Currency;
import v4.Gender;

import java.util.Map;
import java.util.Objects;

/**
 * Every call builds a task and hands it to BootEventDispatcher.dispatch; nothing here returns a
 * result to the caller.
 */
public class MetrixAnalytics {

    /**
     * Delegates with a null attribute map, so the task receives null rather than an empty map.
     */
    public static void newEvent(String slug) {
        newEvent(slug, null);
    }

    /**
     * The trailing 0 marks the first argument as a slug; newEventByName builds the same EventTask
     * with 1, and that flag is the only difference between the two paths.
     */
    public static void newEvent(String slug, Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        BootEventDispatcher.dispatch(new EventTask(slug, map, 0));
    }

    public static void newEventByName(String name) {
        newEventByName(name, null);
    }

    public static void newEventByName(String name, Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(name, "name");
        BootEventDispatcher.dispatch(new EventTask(name, map, 1));
    }

    /**
     * Defaults the currency to Currency.IRR; the four-argument overload does the null checks.
     */
    public static void newRevenue(String slug, double amount) {
        newRevenue(slug, amount, Currency.IRR);
    }

    /**
     * Uses the same slug/name split as events: 0 here, 1 in newRevenueByName. The amount is not
     * checked, so zero or negative values reach the task as given.
     */
    public static void newRevenue(String slug, double amount, Currency currency) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(currency, "currency");
        BootEventDispatcher.dispatch(new RevenueTask(slug, amount, currency, 0));
    }

    public static void newRevenueByName(String name, double amount) {
        newRevenueByName(name, amount, Currency.IRR);

    }

    public static void newRevenueByName(String name, double amount, Currency currency) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(currency, "currency");
        BootEventDispatcher.dispatch(new RevenueTask(name, amount, currency, 1));

    }

    /**
     * The session id and session number listeners go straight into a ParamTask, with codes 11 and
     * 12.
     */
    public static void setSessionIdListener(SessionIdListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        BootEventDispatcher.dispatch(new ParamTask(11,listener));
    }

    public static void setSessionNumberListener(SessionNumberListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        BootEventDispatcher.dispatch(new ParamTask(12,listener));
    }

    /**
     * Unlike the session listeners, this one is first wrapped in a ListenerTask with code 14, and
     * that wrapper is sent inside a ParamTask with code 16. A null listener is rejected by
     * Objects.requireNonNull rather than Intrinsics.
     */
    public static void setUserIdListener(UserIdListener listener) {
        Objects.requireNonNull(listener);
        ListenerTask task = new ListenerTask(14, listener);
        BootEventDispatcher.dispatch(new ParamTask(16,task));
    }

    /**
     * Each setter rejects null input and sends one task whose integer code selects the attribute.
     * Codes belong to their task class, so UserAttributeTask 10 here and ParamTask 10 in setGender
     * are unrelated.
     */
    public static class User {

        /**
         * Sends ChannelTask code 0, while channelEnabled sends code 1 for the same channel.
         */
        public static void channelDisabled(Channel channel) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            BootEventDispatcher.dispatch(new ChannelTask(channel,0));
        }

        public static void channelEnabled(Channel channel) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            BootEventDispatcher.dispatch(new ChannelTask(channel, 1));
        }

        /**
         * Sends two tasks in order: code 16 with null, then code 2 with an empty string.
         * setUserCustomId uses the same pair of codes with a real id.
         */
        public static void deleteUserCustomId() {
            BootEventDispatcher.dispatch(new UserAttributeTask(null, 16));
            BootEventDispatcher.dispatch(new UserAttributeTask("", 2));
        }

        /**
         * Unboxing the Long throws NullPointerException for a null birthday, before any task is
         * built.
         */
        public static void setBirthday(Long birthday) {
            long longValue = birthday;
            BootEventDispatcher.dispatch(new BirthdayTask(longValue));
        }

        public static void setCity(String city) {
            Intrinsics.checkNotNullParameter(city, "city");
            BootEventDispatcher.dispatch(new UserAttributeTask(city,0));
        }

        public static void setCountry(String country) {
            Intrinsics.checkNotNullParameter(country, "country");
            BootEventDispatcher.dispatch(new UserAttributeTask(country,1));
        }

        /**
         * In DispatchTask the code 19 sits between key and value, unlike the value-then-code order
         * of UserAttributeTask.
         */
        public static void setCustomAttribute(String key, Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            BootEventDispatcher.dispatch(new DispatchTask(key,19,value));
        }

        public static void setEmail(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            BootEventDispatcher.dispatch(new UserAttributeTask(email,3));
        }

        public static void setFcmToken(String fcmToken) {
            Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
            BootEventDispatcher.dispatch(new UserAttributeTask(fcmToken,4));
        }

        public static void setFirstName(String firstName) {
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            BootEventDispatcher.dispatch(new UserAttributeTask(firstName,5));
        }

        public static void setGender(Gender gender) {
            Intrinsics.checkNotNullParameter(gender, "gender");
            BootEventDispatcher.dispatch(new ParamTask(10,gender));
        }

        public static void setHashedEmail(String hashedEmail) {
            Intrinsics.checkNotNullParameter(hashedEmail, "hashedEmail");
            BootEventDispatcher.dispatch(new UserAttributeTask(hashedEmail,6));
        }

        public static void setHashedPhoneNumber(String hashedPhoneNumber) {
            Intrinsics.checkNotNullParameter(hashedPhoneNumber, "hashedPhoneNumber");
            BootEventDispatcher.dispatch(new UserAttributeTask(hashedPhoneNumber,7));
        }

        public static void setLastName(String lastName) {
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            BootEventDispatcher.dispatch(new UserAttributeTask(lastName,8));
        }

        public static void setLocality(String locality) {
            Intrinsics.checkNotNullParameter(locality, "locality");
            BootEventDispatcher.dispatch(new UserAttributeTask(locality,9));
        }

        public static void setPhoneNumber(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            BootEventDispatcher.dispatch(new UserAttributeTask(phoneNumber,10));
        }

        public static void setRegion(String region) {
            Intrinsics.checkNotNullParameter(region, "region");
            BootEventDispatcher.dispatch(new UserAttributeTask(region,11));
        }

        /**
         * The code-16 task is dispatched before the null check. A null id therefore still sends
         * that task, then fails the check and leaves the code-2 task unsent.
         */
        public static void setUserCustomId(String userCustomId) {
            BootEventDispatcher.dispatch(new UserAttributeTask(userCustomId,16));
            String customId = userCustomId;
            Intrinsics.checkNotNullParameter(customId, "customId");
            BootEventDispatcher.dispatch(new UserAttributeTask(customId,2));
        }
    }
}
