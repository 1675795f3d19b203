/*
 * Mirrors the activity lifecycle into an InAppLifecycleManager. It keeps the manager's current
 * activity field up to date, tells message controllers and registered activity callbacks about
 * changes, and attaches a global layout listener for each controller to the resumed activity's
 * decor view. The layout listeners, controllers and callbacks live in static maps on the manager
 * and are shared by every instance. Each handler changes state first and ends with refresh(), so
 * refresh always sees the updated activity.
 */
package app.metrix.notification;

import android.app.Activity;
import android.view.ViewTreeObserver;

import ir.dorravo.lifecycle.ActivityLifecycleListener;

import java.util.Map;

import app.inapp.InAppLifecycleManager;
import app.inapp.InAppMessageController;
import app.inapp.ActivityCallbacks;
import app.inapp.GlobalLayoutListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each handler relies on the manager it was given, which must not be null.
 */
public final class InAppActivityCallbacks extends ActivityLifecycleListener {

    public final InAppLifecycleManager inAppLifecycle;

    public InAppActivityCallbacks(InAppLifecycleManager inAppLifecycleManager) {
        Intrinsics.checkNotNullParameter(inAppLifecycleManager, "inAppLifecycle");
        this.inAppLifecycle = inAppLifecycleManager;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InAppLifecycleManager inAppLifecycleManager = this.inAppLifecycle;
        inAppLifecycleManager.getClass();
        // This drops every stored layout-listener entry, whichever activity is being destroyed.
        InAppLifecycleManager.layoutListeners.clear();
        // The current activity is cleared only when it is the one being destroyed, so destroying a
        // background activity leaves the resumed one in place.
        if (activity == inAppLifecycleManager.activity) {
            inAppLifecycleManager.activity = null;
        }
        inAppLifecycleManager.refresh();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InAppLifecycleManager inAppLifecycleManager = this.inAppLifecycle;
        inAppLifecycleManager.getClass();
        // Pausing clears the reference only for the current activity.
        if (activity == inAppLifecycleManager.activity) {
            inAppLifecycleManager.activity = null;
        }
        inAppLifecycleManager.refresh();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InAppLifecycleManager inAppLifecycleManager = this.inAppLifecycle;
        inAppLifecycleManager.getClass();
        // Controllers hear onActivityAvailable only when the manager goes from no activity to one.
        // Moving straight from one activity to another just replaces the reference.
        if (inAppLifecycleManager.activity == null) {
            inAppLifecycleManager.activity = activity;
            for (Map.Entry<String, InAppMessageController> value : InAppLifecycleManager.messageControllers.entrySet()) {
                value.getValue().onActivityAvailable();
            }
        } else {
            inAppLifecycleManager.activity = activity;
        }
        // Callbacks get onActivityStarted here on resume, with the now-current activity, not in
        // onActivityStarted.
        for (Map.Entry<String, ActivityCallbacks> value2 : InAppLifecycleManager.activityCallbacks.entrySet()) {
            Activity activity2 = inAppLifecycleManager.activity;
            Intrinsics.checkNotNull(activity2);
            value2.getValue().onActivityStarted(activity2);
        }
        // Each controller gets a new layout listener, stored under its key so that it replaces any
        // earlier entry. Runtime failures are printed and do not stop the refresh that follows.
        try {
            Activity activity3 = inAppLifecycleManager.activity;
            Intrinsics.checkNotNull(activity3);
            ViewTreeObserver viewTreeObserver = activity3.getWindow().getDecorView().getViewTreeObserver();
            for (Map.Entry<String, InAppMessageController> next : InAppLifecycleManager.messageControllers.entrySet()) {
                InAppMessageController value3 = next.getValue();
                String key = next.getKey();
                Intrinsics.checkNotNull(key);
                GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(inAppLifecycleManager, value3, key);
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
                String listenerKey = next.getKey();
                Intrinsics.checkNotNull(listenerKey);
                InAppLifecycleManager.layoutListeners.put(listenerKey, globalLayoutListener);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        inAppLifecycleManager.refresh();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Does nothing beyond the null check. Registered callbacks are started from
        // onActivityResumed.
        this.inAppLifecycle.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InAppLifecycleManager inAppLifecycleManager = this.inAppLifecycle;
        inAppLifecycleManager.getClass();
        // Callbacks receive the stopped activity itself, even when it was not the current one.
        if (activity == inAppLifecycleManager.activity) {
            inAppLifecycleManager.activity = null;
        }
        for (Map.Entry<String, ActivityCallbacks> value : InAppLifecycleManager.activityCallbacks.entrySet()) {
            value.getValue().onActivityStopped(activity);
        }

        inAppLifecycleManager.refresh();
    }
}
