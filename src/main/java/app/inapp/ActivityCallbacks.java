/*
 * Lifecycle hook base: subclasses must handle an activity start, while a stop by default only
 * rejects a null activity.
 */
package app.inapp;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityCallbacks {
    public abstract void onActivityStarted(Activity activity);
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
