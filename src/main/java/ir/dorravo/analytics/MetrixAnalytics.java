package ir.dorravo.analytics;

import app.collect.BootEventDispatcher;

import h6.i;

import listener.ListenerTask;

import task.ParamTask;

import app.referrer.DispatchTask;

import v4.Channel;
import v4.Currency;
import v4.Gender;

import java.util.Map;
import java.util.Objects;

/**
 * Every call builds a task and hands it to BootEventDispatcher.b; nothing here returns a result to
 * the caller.
 */
public class MetrixAnalytics {

    public static void newEvent(String slug) {
        newEvent(slug, null);
    }

    /**
     * A null map is allowed, since the one-argument form passes null. The last EventTask argument
     * is the only difference from newEventByName: 0 here, 1 there.
     */
    public static void newEvent(String slug, Map<String, Object> map) {
        i.f(slug, "slug");
        BootEventDispatcher.b(new EventTask(slug, map, 0));
    }

    public static void newEventByName(String name) {
        newEventByName(name, null);
    }

    public static void newEventByName(String name, Map<String, Object> map) {
        i.f(name, "name");
        BootEventDispatcher.b(new EventTask(name, map, 1));
    }

    /**
     * With no currency given, the amount is recorded as Currency.IRR.
     */
    public static void newRevenue(String slug, double amount) {
        newRevenue(slug, amount, Currency.IRR);
    }

    public static void newRevenue(String slug, double amount, Currency currency) {
        i.f(slug, "slug");
        i.f(currency, "currency");
        // The final 0 or 1 separates slug revenue from by-name revenue, as with events.
        BootEventDispatcher.b(new RevenueTask(slug, amount, currency, 0));
    }

    public static void newRevenueByName(String name, double amount) {
        newRevenueByName(name, amount, Currency.IRR);

    }

    public static void newRevenueByName(String name, double amount, Currency currency) {
        i.f(name, "name");
        i.f(currency, "currency");
        BootEventDispatcher.b(new RevenueTask(name, amount, currency, 1));

    }

    public static void setSessionIdListener(SessionIdListener listener) {
        i.f(listener, "listener");
        // ParamTask is shared with setGender; only the leading code (10, 11, 12, 16) tells the
        // uses apart.
        BootEventDispatcher.b(new ParamTask(11,listener));
    }

    public static void setSessionNumberListener(SessionNumberListener listener) {
        i.f(listener, "listener");
        BootEventDispatcher.b(new ParamTask(12,listener));
    }

    public static void setUserIdListener(UserIdListener listener) {
        Objects.requireNonNull(listener);
        ListenerTask task = new ListenerTask(14, listener);
        BootEventDispatcher.b(new ParamTask(16,task));
    }

    /**
     * Attribute setters differ only in the int code passed to UserAttributeTask. Two setters
     * sharing a code could not be told apart.
     */
    public static class User {

        public static void channelDisabled(Channel channel) {
            i.f(channel, "channel");
            BootEventDispatcher.b(new ChannelTask(channel,0));
        }

        public static void channelEnabled(Channel channel) {
            i.f(channel, "channel");
            BootEventDispatcher.b(new ChannelTask(channel, 1));
        }

        /**
         * Uses the same two codes, 16 then 2, in the same order as setUserCustomId.
         */
        public static void deleteUserCustomId() {
            BootEventDispatcher.b(new UserAttributeTask(null, 16));
            BootEventDispatcher.b(new UserAttributeTask("", 2));
        }

        public static void setBirthday(Long birthday) {
            // Unboxing throws NullPointerException when birthday is null, before any task is
            // built.
            long longValue = birthday;
            BootEventDispatcher.b(new BirthdayTask(longValue));
        }

        public static void setCity(String city) {
            i.f(city, "city");
            BootEventDispatcher.b(new UserAttributeTask(city,0));
        }

        public static void setCountry(String country) {
            i.f(country, "country");
            BootEventDispatcher.b(new UserAttributeTask(country,1));
        }

        public static void setCustomAttribute(String key, Object value) {
            i.f(key, "key");
            i.f(value, "value");
            // Custom attributes go through DispatchTask with code 19, not UserAttributeTask.
            BootEventDispatcher.b(new DispatchTask(key,19,value));
        }

        public static void setEmail(String email) {
            i.f(email, "email");
            BootEventDispatcher.b(new UserAttributeTask(email,3));
        }

        public static void setFcmToken(String fcmToken) {
            i.f(fcmToken, "fcmToken");
            BootEventDispatcher.b(new UserAttributeTask(fcmToken,4));
        }

        public static void setFirstName(String firstName) {
            i.f(firstName, "firstName");
            BootEventDispatcher.b(new UserAttributeTask(firstName,5));
        }

        public static void setGender(Gender gender) {
            i.f(gender, "gender");
            BootEventDispatcher.b(new ParamTask(10,gender));
        }

        public static void setHashedEmail(String hashedEmail) {
            i.f(hashedEmail, "hashedEmail");
            BootEventDispatcher.b(new UserAttributeTask(hashedEmail,6));
        }

        public static void setHashedPhoneNumber(String hashedPhoneNumber) {
            i.f(hashedPhoneNumber, "hashedPhoneNumber");
            BootEventDispatcher.b(new UserAttributeTask(hashedPhoneNumber,7));
        }

        public static void setLastName(String lastName) {
            i.f(lastName, "lastName");
            BootEventDispatcher.b(new UserAttributeTask(lastName,8));
        }

        public static void setLocality(String locality) {
            i.f(locality, "locality");
            BootEventDispatcher.b(new UserAttributeTask(locality,9));
        }

        public static void setPhoneNumber(String phoneNumber) {
            i.f(phoneNumber, "phoneNumber");
            BootEventDispatcher.b(new UserAttributeTask(phoneNumber,10));
        }

        public static void setRegion(String region) {
            i.f(region, "region");
            BootEventDispatcher.b(new UserAttributeTask(region,11));
        }

        public static void setUserCustomId(String userCustomId) {
            // This code-16 task is dispatched before customId is checked, so it goes out whatever
            // the check does.
            BootEventDispatcher.b(new UserAttributeTask(userCustomId,16));
            String customId = userCustomId;
            i.f(customId, "customId");
            BootEventDispatcher.b(new UserAttributeTask(customId,2));
        }
    }
}
