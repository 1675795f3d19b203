/*
 * Handles system configuration changes by passing the new configuration, along with the activity
 * the in-app lifecycle manager currently holds, to that manager. Low-memory signals arrive in
 * onLowMemory but do nothing.
 */
package app.metrix.notification;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import ir.dorravo.notification.NotificationInitializer;
import ir.dorravo.notification.inapp.InAppMessageLifecycle_Provider;

import app.inapp.InAppLifecycleManager;

import kotlin.jvm.internal.Intrinsics;

// Forwards configuration changes to the in-app message lifecycle; any failure is ignored.
public final class ConfigurationChangeListener implements ComponentCallbacks {

    public final NotificationInitializer initializer;

    public ConfigurationChangeListener(NotificationInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        Intrinsics.checkNotNullParameter(config, "newConfig");
        try {
            // The notification component must already be set up. If it is not, a Kotlin
            // uninitialized-property exception is raised, and the catch below swallows it, so a
            // change that arrives before setup is dropped.
            if (initializer.notificationComponent != null) {
                InAppLifecycleManager inAppLifecycle = InAppMessageLifecycle_Provider.INSTANCE.get_2();
                Activity activity = inAppLifecycle.activity;
                // When no activity is held, this check fails and that failure is swallowed too.
                Intrinsics.checkNotNull(activity);
                inAppLifecycle.onConfigurationChanged(config, activity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notificationComponent");
                throw null;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
