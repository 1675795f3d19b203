// Stand-in for WorkManager's Processor under its minified name x1.b_2 (c0 lock, d0 log tag, a0
// cancelled ids, X foreground workers, Y enqueued workers, c = interrupt, i = stop the
// foreground service when idle).
package x1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class b_2 {
    public static final String d0 = "Processor";
    public final Object c0 = new Object();
    public final Set<String> a0 = new HashSet<>();
    public final Map<String, m_2> X = new HashMap<>();
    public final Map<String, m_2> Y = new HashMap<>();

    public static boolean c(String id, m_2 workerWrapper) {
        if (workerWrapper == null) {
            return false;
        }
        workerWrapper.interrupted = true;
        return true;
    }

    public void i() {
    }
}
