package G2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

/** Package-manager helper under the built app's name: b = the activities that resolve an intent. */
public final class Z4_2 {
    private Z4_2() {
    }

    public static List<ResolveInfo> b(PackageManager packageManager, Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
        }
        return packageManager.queryIntentActivities(intent, 0);
    }
}
