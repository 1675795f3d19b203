/*
 * A mutable user-attribute message of type "user", changed in place by the analytics tasks and
 * serialized by UserJsonAdapter. copy builds a separate User from the given values and takes fresh
 * copies of both maps, so the copy's maps can be changed without touching the source.
 */
package ir.dorravo.analytics.messaging;

import com.squareup.moshi.JsonClass;

import java.util.LinkedHashMap;
import java.util.Map;

import ir.dorravo.internal.messaging.message.Message;
import time.Duration;
import v4.Gender;

/** Upstream message with the user's attributes (CallbackFunction kind 6). */
@JsonClass(generateAdapter = true)
public final class User extends Message {
    /**
     * These are plain public fields because UserJsonAdapter finds them by name through reflection;
     * they must stay public and keep their names.
     */
    public String customId, firstName, lastName, phone, hashedPhone, email, hashedEmail, country, city, region, locality;
    public Gender gender;
    public Duration birthday;
    public String fcmToken;
    /** Channels the user enabled (true) or disabled (false), by channel name. */
    public Map<String, Object> extras = new LinkedHashMap<>();
    /** Custom attributes (MetrixAnalytics.User.setCustomAttribute). */
    public Map<String, Object> attributes = new LinkedHashMap<>();

    public User() {
        super("user");
    }

    public User copy(String customId, String firstName, String lastName, String phone, String hashedPhone,
                     String email, String hashedEmail, String country, String city, String region, String locality,
                     Gender gender, Duration birthday, String fcmToken, Map<String, Object> extras,
                     Map<String, Object> attributes) {
        User user = new User();
        user.customId = customId;
        user.firstName = firstName;
        user.lastName = lastName;
        user.phone = phone;
        user.hashedPhone = hashedPhone;
        user.email = email;
        user.hashedEmail = hashedEmail;
        user.country = country;
        user.city = city;
        user.region = region;
        user.locality = locality;
        user.gender = gender;
        user.birthday = birthday;
        user.fcmToken = fcmToken;
        // The new LinkedHashMaps keep the entry order but share the stored values. Passing a null
        // map here throws.
        user.extras = new LinkedHashMap<>(extras);
        user.attributes = new LinkedHashMap<>(attributes);
        return user;
    }
}
