/*
 * Exposes stored notification preferences backed by NotificationConfig: a notifications-enabled
 * flag and a custom-sound flag, both defaulting to true, plus a stored String of used one-time
 * keys. The boolean getters read through PropertyDelegate with the matching entry of properties.
 * Each flag and its KProperty must therefore stay paired by index.
 */
package notification;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

import prefs.PersistedBoolean;
import app.metrix.state.NotificationConfig;
import store.PersistedValue;
import app.collect.PropertyDelegate;

public final class NotificationSettings {
    // Property references handed to the persisted delegates
    public static final KProperty1[] properties = {Reflection.property1(new PropertyReference1Impl(NotificationSettings.class, "isNotificationEnabled", "isNotificationEnabled()Z", 0)), Reflection.property1(new PropertyReference1Impl(NotificationSettings.class, "storedCustomSoundEnabled", "getStoredCustomSoundEnabled()Z", 0))};
    public final PersistedBoolean notificationEnabled;
    public final PersistedValue usedOneTimeKeys;
    public final PersistedBoolean customSoundEnabled;

    public NotificationSettings(Context context, NotificationConfig notificationConfig) {
        this.notificationEnabled = new PersistedBoolean(notificationConfig, "notifications_enabled", true);
        // Unlike the two flags, this value is given no default here and is typed as String.
        this.usedOneTimeKeys = NotificationConfig.createStoredValue(notificationConfig, "used_one_time_keys", String.class);
        this.customSoundEnabled = new PersistedBoolean(notificationConfig, "custom_sound_enabled", true);
    }

    public final boolean isNotificationEnabled() {
        return ((Boolean) PropertyDelegate.getValue(this.notificationEnabled, properties[0])).booleanValue();
    }

    public final boolean isCustomSoundEnabled() {
        // Reads with properties[1], whose property name is storedCustomSoundEnabled rather than
        // this method's name.
        return ((Boolean) PropertyDelegate.getValue(this.customSoundEnabled, properties[1])).booleanValue();
    }
}
