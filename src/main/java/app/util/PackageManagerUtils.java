/*
 * Calls the queryIntentActivities overload that suits the API level, passing no flags either way.
 */
package app.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

/** Package-manager helper: the activities that resolve an intent. */
public final class PackageManagerUtils {
    private PackageManagerUtils() {
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager, Intent intent) {
        // From API 33 the ResolveInfoFlags overload is used, because the int-flag overload is
        // deprecated there.
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
        }
        return packageManager.queryIntentActivities(intent, 0);
    }
}
