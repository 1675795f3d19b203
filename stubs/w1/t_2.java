// Stand-in for WorkManager's Logger under its minified name w1.t_2 (f = get, c = debug).
package w1;

import android.util.Log;

public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public static t_2 f() {
        return INSTANCE;
    }

    public void c(String tag, String message) {
        Log.d(tag, message);
    }
}
