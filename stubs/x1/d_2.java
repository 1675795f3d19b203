// Stand-in for WorkManager's Schedulers under its minified name x1.d_2 (a = schedule). No work
// specs are stored in this stand-in, so there is nothing to hand to the schedulers.
package x1;

import java.util.List;

public final class d_2 {
    private d_2() {
    }

    public static void a(Object configuration, WorkDatabase database, List<c_2> schedulers) {
    }
}
