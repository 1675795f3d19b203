/*
 * Holds a tag equal to SystemConditionMonitor's canonical class name, fixed at class
 * initialization.
 */
package app.inapp;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogTags {
    public static final String TAG;
    static {
        String canonicalName = SystemConditionMonitor.class.getCanonicalName();
        Intrinsics.checkNotNull(canonicalName);
        TAG = canonicalName;
    }
}
