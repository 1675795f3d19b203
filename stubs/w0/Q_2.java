// Stand-in for androidx.core's ViewCompat under its minified name w0.Q_2. The only member called is
// the static view map `a`, read for ViewCompat's class initialisation; the real field is private.
package w0;

import java.util.WeakHashMap;

public final class Q_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private Q_2() {
    }
}
